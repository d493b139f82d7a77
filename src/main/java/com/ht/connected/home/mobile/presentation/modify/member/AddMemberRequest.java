/*
 * Builds a home-share call for the selected member. A HomeShareRequest is marked as coming from
 * the master role with the request type and carries only that member's email. It is sent through
 * deleteHomeShare with the login token and the current home number.
 */
package com.ht.connected.home.mobile.presentation.modify.member;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.home.HomeShareRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class AddMemberRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {
    public AddMemberRequest(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The cast assumes the model's selected item is a HomeMemberItem.
        HomeMemberItem memberItem = (HomeMemberItem) getModel().getSelectModifyGroupItem();
        HomeShareRequest request = new HomeShareRequest();
        request.setFrom(HomeShareRequest.roleMaster);
        request.setType(HomeShareRequest.roleRequest);
        // The list always holds exactly one email, the selected member's.
        List<String> requestEmailList = new ArrayList<>();
        requestEmailList.add(memberItem.getUserEmail());
        request.setRequestEmailList(requestEmailList);
        // This is the same endpoint as RemoveMemberRequest. The two differ only in type,
        // roleRequest here and roleAccept there, and in which list carries the email.
        return getDataManager().deleteHomeShare(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
