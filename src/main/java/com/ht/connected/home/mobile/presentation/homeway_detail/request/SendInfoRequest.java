/*
 * Builds the removeDevice call for the current homeway. The item's protocol type and homeway
 * number name the device, and the stored login token authorises the call. The values are read from
 * the presentation model each time createObservable runs, so a login item stored after a token
 * refresh is the one used.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

public class SendInfoRequest extends RequestExecutor<retrofit2.Response<ApiResult>, HomewayDetailPresentationModel> {
    public SendInfoRequest(Context context, ApiFacade dataManager, HomewayDetailPresentationModel dataModel) {
        super(context, dataManager, dataModel);
    }

    @Override
    protected Observable<retrofit2.Response<ApiResult>> createObservable() {
        HomewayItem homewayItem = getModel().getHomewayItem();
        String type = homewayItem.getProtocolType();
        int homewayNo = homewayItem.getHomewayNo();

        return getDataManager().removeDevice(getModel().getLoginItem().getToken(), type, homewayNo);
    }
}
