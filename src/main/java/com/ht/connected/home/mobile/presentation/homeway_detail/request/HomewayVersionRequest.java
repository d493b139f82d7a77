/*
 * Creates the checkUpdate observable for the current homeway, passing the stored login token and
 * the item's serial number. Both are read from the presentation model when createObservable runs.
 * The response is typed with FirmwareUpdateInfo, which is the same type UpdateCheckPresenter reads
 * on success.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.device.FirmwareUpdateInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailPresentationModel;

import io.reactivex.Observable;

public class HomewayVersionRequest extends RequestExecutor<retrofit2.Response<ApiResponse<FirmwareUpdateInfo>>, HomewayDetailPresentationModel> {

    public HomewayVersionRequest(Context context, ApiFacade dataManager, HomewayDetailPresentationModel dataModel) {
        super(context, dataManager, dataModel);
    }

    @Override
    protected Observable<retrofit2.Response<ApiResponse<FirmwareUpdateInfo>>> createObservable() {
        return getDataManager().checkUpdate(getModel().getLoginItem().getToken(), getModel().getHomewayItem().getSerialNo());
    }

}
