/*
 * Holds the state of the remote-action screen: login, home and homeway items, the automation being
 * built, the chosen remote, its chosen air conditioner status, and whether an existing automation
 * is being edited. The activity fills it from intent extras and preferences, and the fragment
 * reads and changes it through the presenter's getModel. The automation item is changed in place,
 * so the object handed to the next screen carries those edits.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

public class AutomationIrRegistPresentationModel extends BaseModel {

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private AutomationItem automationItem;
    private HomewayItem homewayItem;
    private IrRemoteItem irRemoconItem;
    /**
     * Null until a status is chosen; while it is null, the fragment's title shows "..." and the
     * activity's saveAndExit leaves action traits alone.
     */
    private IrAirconControlStatusEntity irAirconControlStatusEntity = null;
    /**
     * False unless the isEdit extra was true; it decides where back, save and cancel lead.
     */
    private boolean bEdit = false;

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public IrAirconControlStatusEntity getIrAirconControlStatusEntity() {
        return irAirconControlStatusEntity;
    }

    public IrRemoteItem getIrRemoconItem() {
        return irRemoconItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public boolean isbEdit() {
        return bEdit;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrAirconControlStatusEntity(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        this.irAirconControlStatusEntity = irAirconControlStatusEntity;
    }

    public void setIrRemoconItem(IrRemoteItem irRemoconItem) {
        this.irRemoconItem = irRemoconItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setbEdit(boolean bEdit) {
        this.bEdit = bEdit;
    }
}
