/*
 * View contract for this screen, rendered with the AutomationDeviceIfDetailView that the presenter
 * supplies.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationDeviceIfDetailViewContract extends BaseView<AutomationDeviceIfDetailView> {
}
