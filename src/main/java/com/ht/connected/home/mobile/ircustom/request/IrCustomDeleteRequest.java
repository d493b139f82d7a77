/*
 * Builds the server call that removes the selected buttons from the current IR remote. Each
 * selected item's id goes into the remove list of one ControlPointChangeRequest, sent with the
 * login token and the remote number.
 */
package com.ht.connected.home.mobile.ircustom.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain: 删除
 */
public class IrCustomDeleteRequest extends RequestExecutor<Response<ApiResult>, IrCustomEditPresentationModel> {

    public IrCustomDeleteRequest(Context context, ApiFacade dataManager, IrCustomEditPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // Ids are collected in selection order, and an empty selection sends an empty list.
        List<Integer> ids = new ArrayList<>();
        for (IrCustomItem item : getModel().getSelectItemList()) {
            ids.add(item.getId());
        }
        ControlPointChangeRequest request = new ControlPointChangeRequest();
        request.setRemoveControlList(ids);
        // Uses the same endpoint as adding buttons; only the remove list is filled here.
        return getDataManager().updateIrButtons(getModel().getLoginItem().getToken(),
                getModel().getIrRemoteItem().getIrEntity().getRemoteNo(), request);
    }
}
