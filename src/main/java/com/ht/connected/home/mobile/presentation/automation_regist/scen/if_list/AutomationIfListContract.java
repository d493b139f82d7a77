/*
 * Contract through which the if-list view reads the presentation model it shares with the
 * presenter.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationIfListContract extends Clearable {

    AutomationIfListPresentationModel getPresentationModel();

}
