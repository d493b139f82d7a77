/*
 * Holds the state of the convenience screen: the selected home, the login item, the visitors and
 * the device and remote item lists. The fragment, the presenter and its request helpers all share
 * it, and ConveniencePresentationModel$$Parcelable writes it to a parcel. All fields except the
 * scenario list start as null.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class ConveniencePresentationModel extends BaseModel {

    private MyHomeItem myHomeItem;
    /**
     * While null, showVisitorCount leaves the labels unchanged, and the parcel writer encodes it
     * as -1.
     */
    private List<PersonalInfoFace> visitorList;
    private List<BaseCommonGroupItem> deviceItemList;
    /**
     * Starts empty, has no accessors in this class and is not written to the parcel.
     */
    private List<BaseCommonGroupItem> scenarioItemList = new ArrayList<>();
    private List<BaseCommonGroupItem> remoteItemList;
    /**
     * Replaced by the fragment when a token-refresh login event arrives.
     */
    private LoginItem loginItem;


    public List<BaseCommonGroupItem> getDeviceItemList() {
        return deviceItemList;
    }

    public void setDeviceItemList(List<BaseCommonGroupItem> deviceItemList) {
        this.deviceItemList = deviceItemList;
    }

    public List<BaseCommonGroupItem> getRemoteItemList() {
        return remoteItemList;
    }

    public void setRemoteItemList(List<BaseCommonGroupItem> remoteItemList) {
        this.remoteItemList = remoteItemList;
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

    public List<PersonalInfoFace> getVisitorList() {
        return visitorList;
    }

    public void setVisitorList(List<PersonalInfoFace> visitorList) {
        this.visitorList = visitorList;
    }
}
