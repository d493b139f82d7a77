/*
 * Declares the control side of the step screen: updating a value or value list per condition type,
 * applying a status entity, toggling temperature editing and fan clickability, refreshing, and
 * exposing the shared presentation model; it is also Clearable.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

import java.util.List;

public interface AutomationIrRegistDetailView extends Clearable {

    void refreshView();

    void updateControlValue(IrAirconControlStatusEntity.ConditionType conditionType, String conditionValue);

    void updateValueList(IrAirconControlStatusEntity.ConditionType conditionType, List<String> valueList);

    AutomationIrRegistDetailPresentaionModel getModel();

    IrAirconControlStatusEntity applyControlStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void changeTemp(boolean editEnabled);

    void changeFan(boolean clickable);
}
