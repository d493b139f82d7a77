package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

/**
 * User choices arrive as strings for fan and mode, or booleans for power and swing. Type and value
 * string pairs carry saved values and labels.
 */
public interface AirconPresenter extends BaseView<AirconView> {
    void onFanSelected(String fan);

    void onModeSelected(String mode);

    void onPowerToggled(boolean powerOn);

    void onSwingToggled(boolean swingOn);

    void updateStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void showLoading();

    void hideLoading();

    void showStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void saveControlValue(String type, String value);

    void setControlLabel(String type, String label);

    void onModeChanged(String mode);
}
