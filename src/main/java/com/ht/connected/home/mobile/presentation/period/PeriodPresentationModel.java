/*
 * Holds the state shared by the period screen: what PeriodActivity unwraps from its intent, the
 * PeriodItem the fragment edits, and the label typed in the nickname dialog. It is a plain holder
 * with no checks. periodValue is null until setPeriodValue is called, while periodItem starts as
 * an empty PeriodItem that setPeriodItem may replace.
 */
package com.ht.connected.home.mobile.presentation.period;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.period.item.PeriodItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.HashMap;

public class PeriodPresentationModel extends BaseModel {

    /**
     * Starts non-null, so the fragment can call setStartCalendar, setEndCalendar and setPassword
     * on it without a null check.
     */
    private PeriodItem periodItem = new PeriodItem();
    /**
     * Keyed by strings the fragment reads, such as "state", "startDate", "endDate" and "nickname".
     */
    private HashMap<String, Object> periodValue;

    private MyHomeItem myHomeItem;
    private Protocol protocol;
    private LoginItem loginItem;
    private Device device;
    private Trait trait;

    /**
     * Set from the nickname dialog before updateNickname is called.
     */
    private String changeLabel;

    public String getChangeLabel() {
        return changeLabel;
    }

    public Device getDevice() {
        return device;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public PeriodItem getPeriodItem() {
        return periodItem;
    }

    public HashMap<String, Object> getPeriodValue() {
        return periodValue;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public Trait getTrait() {
        return trait;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setPeriodItem(PeriodItem periodItem) {
        this.periodItem = periodItem;
    }

    public void setPeriodValue(HashMap<String, Object> periodValue) {
        this.periodValue = periodValue;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public void setTrait(Trait trait) {
        this.trait = trait;
    }
}
