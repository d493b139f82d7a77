/*
 * Contract the home-way detail view implements on top of Clearable. It exposes the presentation
 * model and the screen's operations: firmware and time-zone updates, Z-Wave network data, label
 * and nickname, visitor and SIP push settings, and reset and removal.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * @개요     홈웨이 상세 기능을 한정(interface객체)한다.
 */
public interface HomewayDetailView extends Clearable {
    void checkFirmwareUpdate();
    void updateZwaveNetwork();
    HomewayDetailPresentationModel getPresentationModel();

    void updateIpcTimezone();
    void updateFirmware();
    void setLabel(String currentLabel);
    /**
     * Passing true turns the visitor event on.
     */
    void setVisitorEvent(boolean isOpened);

    void updateNickname();
    void sendZwaveNodeInfo();
    void setSipPush(boolean state);
    void onResetAck(String path, String json);

    void loadSipRegistration();

    void onResetResponse(String path, String json);
    void removeHomeway();
    void onHostStatusMessage(String json);
    void resetProtocol();
    void stopCountdown();
}
