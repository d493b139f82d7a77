/*
 * View side of the if-list screen, given its contract through render.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationIfListView extends BaseView<AutomationIfListContract> {
}
