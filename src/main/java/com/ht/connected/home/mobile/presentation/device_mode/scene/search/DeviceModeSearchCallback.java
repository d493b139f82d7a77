package com.ht.connected.home.mobile.presentation.device_mode.scene.search;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Package-private, so only types in this package can implement or call it. getPresentationModel
 * exposes the state that the Parcelable wrapper copies.
 */
interface DeviceModeSearchCallback extends Clearable {

    void showLoading();

    void hideLoading();

    void showError(String errMsg);

    void showDialog(String title, String message);

    void showToast(String message);

    void setEnabled(boolean enable);

    void goBack();

    void finishScreen();


    DeviceModeSearchPresentationModel getPresentationModel();

    void navigateNext();

    void showMessage(String message);

    void showConfirm(String title, String message);

    void updateItem(int position, boolean isChecked);

    void refreshView();

    void clearInput();


    void openSettings();

}
