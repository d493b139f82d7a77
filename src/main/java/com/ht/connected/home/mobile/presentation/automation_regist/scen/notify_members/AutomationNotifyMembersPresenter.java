/*
 * Contract the fragment implements, so that it receives its presenter through render.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationNotifyMembersPresenter extends BaseView<AutomationNotifyMembersView> {

}
