/*
 * Holds the state of the visitor list edit screen: the login item, the selected home and the last
 * loaded visitor list. The activity fills in the login and home items from its intent.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

public class VisitorListEditPresentationModel extends BaseModel {
    private MyHomeItem myHomeItem;
    /**
     * Null until a list is set; null and empty lists stay distinct when the model is written to a
     * Parcel.
     */
    private List<PersonalInfoFace> visitorList = null;
    private LoginItem loginItem;

    public VisitorListEditPresentationModel() {
        super();
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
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
