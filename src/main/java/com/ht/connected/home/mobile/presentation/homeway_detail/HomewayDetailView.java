package com.ht.connected.home.mobile.presentation.homeway_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * @개요     홈웨이 상세 기능을 한정(interface객체)한다.
 */
public interface HomewayDetailView extends Clearable {
    /**
     * These are the screen operations the presenter side calls; through Clearable, they also
     * include clearing.
     */
    void showDeleteDialog();
    void showEmptyState();
    HomewayDetailPresentationModel getPresentationModel();

    void showLabelEditor();
    void showSaveButton();
    void setLabel(String currentLabel);
    /**
     * Passing true lets the label be edited.
     */
    void setVisitorEvent(boolean isVisible);

    void showLoading();
    void hideProgress();
    void setSipPush(boolean refreshing);
    void onResetAck(String title, String message);

    void refreshHomeway();

    void onResetResponse(String title, String message);
    void showSuccess();
    void onHostStatusMessage(String message);
    void dismissDialog();
    void stopCountdown();
}
