/*
 * Operations the fragment calls on its presenter: read the shared model, reload visitors or home,
 * and clear.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface ConveniencePresenterView extends Clearable {

    public ConveniencePresentationModel getModel();

    void loadVisitors();

    void loadMyHome();
}
