/*
 * Holds the state of the notify-members screen, shared by the activity, the fragment and the
 * presenter. The activity fills it on create, the fragment changes the message and the automation
 * actions, and a token refresh swaps the login. The Parcelable helper copies every field.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;

public class AutomationNotifyMembersPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private AutomationItem automationItem = null;
    /**
     * Only read in edit mode, as the source of the existing notification text.
     */
    private ActionV2Entity actionItem = null;
    /**
     * Starts as "" rather than null, because the fragment calls length() and equals() on it before
     * any input.
     */
    private String msg = "";
    /**
     * Comes from the isEdit intent extra. It picks between updating existing notification actions
     * or adding a new one, and where back navigation leads.
     */
    private boolean bEdit = false;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public ActionV2Entity getActionItem() {
        return actionItem;
    }

    public void setActionItem(ActionV2Entity actionItem) {
        this.actionItem = actionItem;
    }

    public boolean isbEdit() {
        return bEdit;
    }

    public void setbEdit(boolean bEdit) {
        this.bEdit = bEdit;
    }
}
