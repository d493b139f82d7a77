package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

/**
 * The presenter passes power, fan, mode and temperature values as strings, and whether the fan
 * and temperature controls are enabled as booleans.
 */
public interface AirconPresenter extends BaseView<AirconView> {
    void showPower(String power);

    void showFan(String fan);

    void setFanEnabled(boolean enabled);

    void setTempEnabled(boolean enabled);

    void updateStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void showLoading();

    void hideLoading();

    void showStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void showMessage(String title, String message);

    void showTemp(String temp, String unit);

    void onModeChanged(String mode);
}
