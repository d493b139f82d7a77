/*
 * Fragment-side contract that only fixes BaseView's presenter type to
 * AutomationTimeRegistPresenter.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.time_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationTimeRegistView extends BaseView<AutomationTimeRegistPresenter> {
}
