package com.ht.connected.home.mobile.presentation.my_home_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Presenter for the home detail screen. The view forwards user actions to it.
 */
public interface MyHomeDetailPresenter extends BaseView<MyHomeDetailView> {

    void finishScreen();

    void onResume4();

    void onModifyClicked();

    void showMessage(String title, String message);

    void onEditableChanged(boolean value);

    void onBackClicked();

    void onSaveClicked();

    void showLoading();

    void hideLoading();

}
