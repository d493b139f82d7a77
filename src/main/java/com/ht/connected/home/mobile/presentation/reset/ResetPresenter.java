/*
 * Actions the reset fragment calls after a confirmed dialog, plus access to the shared model.
 */
package com.ht.connected.home.mobile.presentation.reset;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface ResetPresenter extends Clearable {
    ResetPresentationModel getModel();

    void resetScenario();

    void resetHistory();

    void resetFavorites();
}
