/*
 * Holds the state of the auth-detail screen: a login item, the selected home, the member whose
 * authority is shown, and two flags. One flag says whether the screen shows the user's own detail
 * and the other says whether authority is being edited. The activity fills it from intent extras,
 * the fragment and presenter share it, and its Parcelable wrapper serialises all five fields.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class HomeAuthDetailPresentationModel extends BaseModel {

    /**
     * Replaced by the fragment when a token-refresh login event arrives.
     */
    private LoginItem loginItem;

    private MyHomeItem myHomeItem;
    /**
     * Its auth value is handed to the content fragment and overwritten when a CHANGE_HOME_AUTH
     * event arrives.
     */
    private HomeMemberItem homeMemberItem;

    /**
     * Chooses the screen title in the activity.
     */
    private boolean isMyDetail;
    private boolean isEditAuth;

    // region Setter, Getter
    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public HomeMemberItem getHomeMemberItem() {
        return homeMemberItem;
    }

    public boolean isMyDetail() {
        return isMyDetail;
    }

    public boolean isEditAuth() {
        return isEditAuth;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setHomeMemberItem(HomeMemberItem homeMemberItem) {
        this.homeMemberItem = homeMemberItem;
    }

    public void setMyDetail(boolean myDetail) {
        isMyDetail = myDetail;
    }

    public void setEditAuth(boolean editAuth) {
        isEditAuth = editAuth;
    }
    // endregion
}
