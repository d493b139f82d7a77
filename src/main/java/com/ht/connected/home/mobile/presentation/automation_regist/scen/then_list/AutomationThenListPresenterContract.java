/*
 * Gives the view access to the shared presentation model; clearing comes from Clearable.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationThenListPresenterContract extends Clearable {

    AutomationThenListPresentationModel getPresentationModel();
}
