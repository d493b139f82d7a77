/*
 * Gives the fragment access to the shared presentation model; the presenter implements it and
 * passes itself to the fragment.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationNotifyMembersView extends Clearable {
    AutomationNotifyMembersPresentationModel getModel();
}
