/*
 * Builds the share call for removing the selected member. A HomeShareRequest is marked as coming
 * from the master role with the accept type and carries only that member's email in the accept
 * list. It is sent through deleteHomeShare with the login token and the current home number.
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

public class RemoveMemberRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {
    public RemoveMemberRequest(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The cast assumes the model's selected item is a HomeMemberItem.
        HomeMemberItem memberItem = (HomeMemberItem) getModel().getSelectModifyGroupItem();
        HomeShareRequest request = new HomeShareRequest();
        request.setFrom(HomeShareRequest.roleMaster);
        request.setType(HomeShareRequest.roleAccept);
        List<String> acceptEmailList = new ArrayList<>();
        acceptEmailList.add(memberItem.getUserEmail());
        // Here the email goes in the accept list, while AddMemberRequest puts it in the request
        // list.
        request.setAcceptEmailList(acceptEmailList);
        // This uses the same endpoint and arguments as AddMemberRequest; only the request body
        // differs.
        return getDataManager().deleteHomeShare(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo(), request);
    }
}
