/*
 * Holds the state of the visitor list screen: the signed-in user's login, the selected home and
 * the loaded visitors. The activity fills it, the presenter hands it to the loader, and a token
 * refresh updates its login. The generated Parcelable wrapper serializes all three fields.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

public class VisitorListPresentationModel extends BaseModel {

    private List<PersonalInfoFace> visitorList;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    public VisitorListPresentationModel() {
        // The list starts as null rather than empty, and the parcel wrapper keeps that difference
        // by writing -1.
        visitorList = null;
    }

    public void setVisitorList(List<PersonalInfoFace> visitorList) {
        this.visitorList = visitorList;
    }

    public List<PersonalInfoFace> getVisitorList() {
        return visitorList;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }
}
