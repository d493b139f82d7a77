/*
 * Builds the server call that adds the selected buttons to the current IR remote. Each selected
 * item becomes a ControlPointEntity with its type, name and color. All of them go into one
 * ControlPointChangeRequest, sent with the login token and the remote number.
 */
package com.ht.connected.home.mobile.ircustom.request;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.controlpoint.ControlPointChangeRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonPresentationModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain: 新增按钮的请求
 */
public class IrCustomAddButtonRequest extends RequestExecutor<Response<ApiResult>,IrCustomAddButtonPresentationModel> {

    public IrCustomAddButtonRequest(Context context, ApiFacade dataManager, IrCustomAddButtonPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        List<ControlPointEntity> entityList = new ArrayList<>();
        for (IrCustomItem item : getModel().getSelectItemList()) {
            ControlPointEntity entity = new ControlPointEntity();
            entity.setType(item.getType());
            // An item still showing the placeholder text resource is named with the model's
            // create-button name; any other content is sent as typed.
            entity.setName(!getContext().getString(R.string.fragment_ir_custom_input_text).equals(item.getContent())
                    ? item.getContent() : getModel().getCreateButtonName());
            entity.setColor(item.getBackgroundColor().getColor());
            entityList.add(entity);
        }
        ControlPointChangeRequest request=new ControlPointChangeRequest();
        request.setAddControlList(entityList);
        // Only setAddControlList is called on the request. The token is read from the current
        // login item, so a retry after a login refresh carries the new token.
        return getDataManager().updateIrButtons(getModel().getLoginItem().getToken(),
                getModel().getIrRemoteItem().getIrEntity().getRemoteNo(), request);
    }
}
