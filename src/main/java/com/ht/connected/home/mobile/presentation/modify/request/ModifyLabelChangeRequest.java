/*
 * Builds the request that renames the selected IR remote with the label stored in the model. The
 * remote number comes from the model's selected group item and the new nickname from its change
 * label. Both are read when createObservable runs, so the caller must set the selection and the
 * label before the request executes.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;

import io.reactivex.Observable;
import retrofit2.Response;

public class ModifyLabelChangeRequest extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ModifyLabelChangeRequest(Context context, ApiFacade dataManager, ModifyPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // The selected item must be an IrRemoteItem; any other group item type makes this cast
        // throw ClassCastException.
        IrRemoteItem irRemoteItem = (IrRemoteItem) getModel().getSelectModifyGroupItem();
        GatewayNicknameRequest request =
                new GatewayNicknameRequest();

        request.setNickname(getModel().getChangeLabel());

        // The nickname request is sent through updateIrRemote, together with the remote's number.
        return getDataManager().updateIrRemote(getModel().getLoginItem().getToken(),
                irRemoteItem.getIrEntity().getRemoteNo(), request);
    }
}
