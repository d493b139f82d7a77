/*
 * Holds the state that the activity, presenter and fragment share: the automation draft, the login
 * and home items, and the condition kinds offered in the list.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class AutomationIfListPresentationModel extends BaseModel {
    private AutomationItem automationItem;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    /**
     * Starts empty; setters only add to it, so getAutomationProductItemList never returns null.
     */
    private List<AutomationProductItem> automationProductItemList = new ArrayList<>();

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public List<AutomationProductItem> getAutomationProductItemList() {
        return automationProductItemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    /**
     * Appends rather than replaces; calling it with [TIME] and then [DEVICE_STATUS] leaves both in
     * the list.
     */
    public void setAutomationProductItemList(List<AutomationProductItem> list) {
        this.automationProductItemList.addAll(list);
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
