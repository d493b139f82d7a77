package com.ht.connected.home.mobile.presentation.my_home_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Operations the presenter uses to drive the home detail screen.
 */
public interface MyHomeDetailView extends Clearable {

    void setSaveEnabled(boolean enabled);

    void closeScreen();

    void showLoading();

    void hideLoading();

    MyHomeDetailPresentationModel getPresentationModel();

    /**
     * Which buttons appear depends on ownership.
     */
    void showButtons(boolean isOwner, boolean enabled);

    void setEditable(boolean value);

    void showSaveButton();

    void hideSaveButton();

    void showLabel(String label);
}
