/*
 * View-side contract for this screen: a BaseView typed to AutomationDeviceThenDetailView, with no
 * extra members.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationDeviceThenDetailPresenter extends BaseView<AutomationDeviceThenDetailView> {

}
