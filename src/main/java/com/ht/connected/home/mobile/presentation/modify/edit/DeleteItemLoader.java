/*
 * Builds the delete request for the selected edit-list item. It chooses homeway or device by the
 * model's modify type and sends the login token, protocol type and target number to removeDevice.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 목록 화면의 항목(Device or Homeway)을 삭제 요청하는 클래스
 *
 */
public class DeleteItemLoader extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public DeleteItemLoader(Context context, ApiFacade apiFacade, ModifyPresentationModel presentationModel) {
        super(context, apiFacade, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        int homewayNo;
        String protocolType;

        // For a homeway, the number and protocol type come from the HomewayItem; any other modify
        // type treats the selected item as a DeviceGroupItem.
        if (getModel().getModifyType() == ModifyPresentationModel.ModifyType.HOMEWAY_MODIFY) {
            HomewayItem modifyHomeway = (HomewayItem) getModel().getSelectModifyGroupItem();
            homewayNo = modifyHomeway.getHomewayNo();
            protocolType = modifyHomeway.getProtocolType();
        } else {
            DeviceGroupItem modifyDevice = (DeviceGroupItem) getModel().getSelectModifyGroupItem();
            protocolType = modifyDevice.getProtocol().getProtocolType();
            // For devices, only the group's own Device id is sent; no child position is read,
            // unlike the rename loader.
            homewayNo = modifyDevice.getDevice().getDeviceId();
        }

        return getDataManager().removeDevice(getModel().getLoginItem().getToken(), protocolType, homewayNo);

    }

}
