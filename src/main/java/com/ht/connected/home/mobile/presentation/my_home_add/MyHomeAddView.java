/*
 * Screen operations the add-home fragment implements: showing and hiding loading, showing a titled
 * error and closing the screen.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface MyHomeAddView extends BaseView<MyHomeAddPresenter>{
    void hideLoading();
    void showError(String title, String message);
    void showLoading();
    void closeScreen();
}
