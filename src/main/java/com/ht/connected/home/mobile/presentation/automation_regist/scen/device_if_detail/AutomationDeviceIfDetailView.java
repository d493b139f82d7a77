/*
 * Presenter-side interface the fragment uses to reach the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationDeviceIfDetailView extends Clearable {
    AutomationDeviceIfDetailPresentationModel getPresentationModel();
}
