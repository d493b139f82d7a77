/*
 * View side of the screen; it receives its presenter contract through render.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationThenListView extends BaseView<AutomationThenListPresenterContract> {
}
