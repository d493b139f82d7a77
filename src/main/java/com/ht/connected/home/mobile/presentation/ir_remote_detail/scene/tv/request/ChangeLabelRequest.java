/*
 * Builds the server call that renames an IR remote. It puts the model's changeLabel into a
 * GatewayNicknameRequest and sends it to updateIrRemote with the login token and the remote's
 * number.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.gateway.GatewayNicknameRequest;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangeLabelRequest extends RequestExecutor<Response<ApiResult>, IrTVDetailPresentationModel> {

	public ChangeLabelRequest(Context context, ApiFacade dataManager, IrTVDetailPresentationModel data) {
		super(context, dataManager, data);
	}

	@Override
	protected Observable<Response<ApiResult>> createObservable() {
		// The request reads the label, token and remote at the moment createObservable runs, so
		// changes made to the model before then are included.
		IrRemoteItem remoconItem = getModel().getIrRemoconItem();
		GatewayNicknameRequest request = new GatewayNicknameRequest();
		request.setNickname(getModel().getChangeLabel());

		return getDataManager().updateIrRemote(
				getModel().getLoginItem().getToken(),
				remoconItem.getIrEntity().getRemoteNo(), request);
	}
}
