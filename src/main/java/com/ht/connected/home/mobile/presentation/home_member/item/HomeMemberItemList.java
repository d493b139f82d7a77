/*
 * Carries a master ID and three lists of group items for one home, each of which may be null; the
 * member screen displays only membertList, while the parcel wrapper copies all three.
 */
package com.ht.connected.home.mobile.presentation.home_member.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public class HomeMemberItemList {
    private String masterID;

    /**
     * Lists are typed as BaseCommonGroupItem, so they can hold any group item, not only
     * HomeMemberItem; callers must cast to reach member fields.
     */
    private List<BaseCommonGroupItem> requesMembertList;
    private List<BaseCommonGroupItem> acceptMemberList;
    private List<BaseCommonGroupItem> membertList;

    public List<BaseCommonGroupItem> getAcceptMemberList() {
        return acceptMemberList;
    }

    public String getMasterID() {
        return masterID;
    }

    public List<BaseCommonGroupItem> getMembertList() {
        return membertList;
    }

    public List<BaseCommonGroupItem> getRequesMembertList() {
        return requesMembertList;
    }

    public void setAcceptMemberList(List<BaseCommonGroupItem> acceptMemberList) {
        this.acceptMemberList = acceptMemberList;
    }

    public void setMasterID(String masterID) {
        this.masterID = masterID;
    }

    public void setMembertList(List<BaseCommonGroupItem> membertList) {
        this.membertList = membertList;
    }

    public void setRequesMembertList(List<BaseCommonGroupItem> requesMembertList) {
        this.requesMembertList = requesMembertList;
    }
}
