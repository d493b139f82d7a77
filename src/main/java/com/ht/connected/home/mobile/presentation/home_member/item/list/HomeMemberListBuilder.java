/*
 * Turns a home-sharing response into the member screen's data. Each accepted member and each
 * requested member becomes a HOME_MEMBER item, and these items are kept in two typed lists. The
 * same item objects are then laid out in one flat display list, with a header for each section and
 * an empty placeholder for any section that has no members. The caller's level type picks which
 * field labels each row, and the master ID is copied through unchanged.
 */
package com.ht.connected.home.mobile.presentation.home_member.item.list;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItemList;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeMemberEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeSharingEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeMemberListBuilder {
    /**
     * Both data and type must be non-null: data is dereferenced at once, and a switch on a null
     * enum throws NullPointerException. Context is used only to read the two header strings.
     */
    public static HomeMemberItemList build(Context context, HomeSharingEntity data, MyHomeItem.MyHomeLevelType type) {
        HomeMemberItemList homeMemberItemList = new HomeMemberItemList();
        List<BaseCommonGroupItem> acceptList= new ArrayList<>();
        List<BaseCommonGroupItem> requestList= new ArrayList<>();
        List<BaseCommonGroupItem> memberList= new ArrayList<>();

        // A null accept or request list is treated as empty, so that section still gets a header
        // with a count of 0 and a placeholder.
        if (data.getAccept() != null)
            for (HomeMemberEntity acceptMember : data.getAccept()) {
                HomeMemberItem homeMemberItem = new HomeMemberItem();
                homeMemberItem.setUserEmail(acceptMember.getUserEmail());
                homeMemberItem.setNickName(acceptMember.getNickname());
                // MASTER rows are labelled by email and SHARE rows by nickname. Any other level
                // type leaves the label unset, though the email and nickname are still stored on
                // the item.
                switch (type) {
                    case MASTER:
                        homeMemberItem.setLabel(acceptMember.getUserEmail());
                        break;
                    case SHARE:
                        homeMemberItem.setLabel(acceptMember.getNickname());
                        break;
                }
                homeMemberItem.setAuth(acceptMember.getAuth());
                homeMemberItem.setMyHomeLevelType(type);
                homeMemberItem.setMemberType(HomeMemberItem.MemberType.MEMBER_ACCEPT);
                homeMemberItem.setItemType(BaseCommonGroupItem.ItemType.HOME_MEMBER);
                acceptList.add(homeMemberItem);
            }

        if (data.getRequest() != null)
            for (HomeMemberEntity requestMember : data.getRequest()) {
                HomeMemberItem homeMemberItem = new HomeMemberItem();
                homeMemberItem.setUserEmail(requestMember.getUserEmail());
                homeMemberItem.setNickName(requestMember.getNickname());
                switch (type) {
                    case MASTER:
                        homeMemberItem.setLabel(requestMember.getUserEmail());
                        break;
                    case SHARE:
                        homeMemberItem.setLabel(requestMember.getNickname());
                        break;
                }
                homeMemberItem.setAuth(requestMember.getAuth());
                homeMemberItem.setMyHomeLevelType(type);
                // Only the member type tells a requested row from an accepted one, since both
                // loops otherwise copy the same fields.
                homeMemberItem.setMemberType(HomeMemberItem.MemberType.MEMBER_REQUEST);
                homeMemberItem.setItemType(BaseCommonGroupItem.ItemType.HOME_MEMBER);
                requestList.add(homeMemberItem);
            }
        homeMemberItemList.setMasterID(data.getMaster());
        homeMemberItemList.setAcceptMemberList(acceptList);
        homeMemberItemList.setRequesMembertList(requestList);


        HeaderItem headerItem = new HeaderItem();
        EmptyItem emptyItem;
        headerItem.setLabel(context.getString(R.string.fragment_home_member_accept));
        headerItem.setItemCount(acceptList.size());
        // Keys are spaced by ten from the section's enum position: an ordinal of 0 gives (0+1)*10
        // = 10, and an ordinal of 1 gives 20.
        headerItem.setDataIdentifyKey((HeaderItem.HomeType.MEMBER_ACCEPTS.ordinal()+1)* 10);
        memberList.add(headerItem);
        memberList.addAll(acceptList);

        if (acceptList.size() == 0) {
            emptyItem = new EmptyItem();
            emptyItem.setEmptyType(EmptyItem.EmptyType.MEMBER_ACCEPTS);
            memberList.add(emptyItem);
        }

        // A fresh header is needed here because the first one is already in memberList; changing
        // that object instead would alter the accepted section's header.
        headerItem = new HeaderItem();
        headerItem.setLabel(context.getString(R.string.fragment_home_member_request));
        headerItem.setItemCount(requestList.size());
        headerItem.setDataIdentifyKey((HeaderItem.HomeType.MEMBER_REQUESTS.ordinal()+1)* 10);
        memberList.add(headerItem);

        if (requestList.size() == 0) {
            emptyItem = new EmptyItem();
            emptyItem.setEmptyType(EmptyItem.EmptyType.MEMBER_REQUESTS);
            memberList.add(emptyItem);
        }

        // Adding the request items after the placeholder gives the same order as the accepted
        // section, because the placeholder is only added when this list is empty.
        memberList.addAll(requestList);
        homeMemberItemList.setMembertList(memberList);
        return homeMemberItemList;
    }
}
