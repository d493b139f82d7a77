/*
 * Gives the view the screen's presentation model; clearing comes from Clearable.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationIrRegistPresenter extends Clearable {
    AutomationIrRegistPresentationModel getModel();
}
