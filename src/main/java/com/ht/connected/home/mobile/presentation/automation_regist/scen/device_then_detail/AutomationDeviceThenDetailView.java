/*
 * Contract the view uses to reach the presenter: it exposes the shared presentation model and
 * inherits Clearable.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationDeviceThenDetailView extends Clearable {
    AutomationDeviceThenDetailPresentationModel getPresentationModel();
}
