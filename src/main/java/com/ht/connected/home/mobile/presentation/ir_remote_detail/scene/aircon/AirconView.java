/*
 * Contract for aircon control handling: changing one value or sending a list of values per
 * condition type, toggling fan and temperature controls, reloading status, refreshing and exposing
 * IrAirconDetailPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

import java.util.List;

public interface AirconView extends Clearable {
    void changeControlValue(IrAirconControlStatusEntity.ConditionType conditionType, String value);

    void sendControlValues(IrAirconControlStatusEntity.ConditionType conditionType, List<String> values);

    void changeFan(boolean powerOn);

    IrAirconDetailPresentationModel getPresentationModel();

    void changeTemp(boolean enabled);

    void refreshView();

    void loadControlStatus();
}
