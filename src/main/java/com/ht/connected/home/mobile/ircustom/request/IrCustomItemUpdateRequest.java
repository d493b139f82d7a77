/*
 * Builds the server call that saves the edited item's content as its nickname along with its
 * background color, addressed by the item's id and sent with the login token.
 */
package com.ht.connected.home.mobile.ircustom.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointStyleRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * @Explain: 传按钮到服务器的数据请求
 */
public class IrCustomItemUpdateRequest extends RequestExecutor<Response<ApiResult>, IrCustomEditPresentationModel> {

    public IrCustomItemUpdateRequest(Context context, ApiFacade dataManager, IrCustomEditPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        IrCustomItem item = getModel().getEditItem();
        ControlPointStyleRequest request = new ControlPointStyleRequest();
        request.setNickname(item.getContent());
        request.setColor(item.getBackgroundColor().getColor());
        // Unlike the add and delete requests, this one targets a single button by its id rather
        // than the remote number.
        return getDataManager().updateIrButton(getModel().getLoginItem().getToken(), getModel().getEditItem().getId(), request);
    }
}
