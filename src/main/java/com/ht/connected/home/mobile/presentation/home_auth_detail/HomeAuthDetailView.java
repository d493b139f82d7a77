/*
 * Callbacks the presenter uses to drive the fragment: progress indicator, titled loading dialog,
 * and closing the screen.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomeAuthDetailView extends BaseView<HomeAuthContract> {

    void hideProgress();

    void showLoadingDialog(String title, String message);

    void showProgress();

    void close();
}
