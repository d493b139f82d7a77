/*
 * Declares display callbacks for the step's air-conditioner status: separate calls for mode,
 * temperature with its unit, fan and power; whole-status display through showStatus and
 * showUpdatedStatus; enabling of the temperature and fan controls; a progress indicator; and a
 * confirm dialog.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

public interface AutomationIrRegistDetailPresenter extends BaseView<AutomationIrRegistDetailView> {

    void hideProgress();

    void showConfirmDialog(String title, String message);

    void showMode(String mode);

    void showTemp(String temp, String unit);

    void showStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void showFan(String fan);

    void showPower(String power);

    void setFanEnabled(boolean enabled);

    void setTempEnabled(boolean enabled);

    void showProgress();

    void showUpdatedStatus(IrAirconControlStatusEntity irAirconControlStatusEntity);
}
