/*
 * View side of the reset screen: the presenter reaches the fragment through these progress and
 * error methods and through render from BaseView.
 */
package com.ht.connected.home.mobile.presentation.reset;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface ResetView extends BaseView<ResetPresenter> {

    void hideProgress();

    void showError(String title, String message);

    void showProgress();
}
