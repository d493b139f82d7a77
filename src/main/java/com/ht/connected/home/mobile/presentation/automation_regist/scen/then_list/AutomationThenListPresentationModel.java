/*
 * Holds the state shared by the activity, presenter and fragment of this screen: the login, home
 * and automation items and the rows shown in the list. The row list starts empty and is only ever
 * appended to, so its getter never returns null.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class AutomationThenListPresentationModel extends BaseModel {

    /**
     * Never reassigned; only setAutomationProductItemList changes its contents.
     */
    private List<AutomationProductItem> automationProductItemList = new ArrayList<>();
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private AutomationItem automationItem;

    public AutomationItem getAutomationItem() {
        return this.automationItem;
    }

    public List<AutomationProductItem> getAutomationProductItemList() {
        return this.automationProductItemList;
    }

    public LoginItem getLoginItem() {
        return this.loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return this.myHomeItem;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setAutomationProductItemList(List<AutomationProductItem> list) {
        // Appends rather than replaces: with two rows already stored, passing two more leaves
        // four.
        this.automationProductItemList.addAll(list);
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
