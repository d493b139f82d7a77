package com.ht.connected.home.mobile.presentation.modify.delete;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import d.b.j_2;

import j.t;

public class DeleteHomewayRequest extends RequestExecutor<t<ApiResult>, ModifyPresentationModel> {
    public DeleteHomewayRequest(Context context, ApiFacade apiFacade, ModifyPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected j_2<t<ApiResult>> createObservable() {
        // The selected item must be a HomewayItem. The delete is keyed by its homeway number, not
        // its serial number.
        HomewayItem homewayItem = (HomewayItem) getModel().getSelectModifyGroupItem();

        // Uses the login token held in the model, so the login item must be set.
        return getDataManager().deleteRoom(getModel().getLoginItem().getToken(), homewayItem.getHomewayNo());
    }
}
