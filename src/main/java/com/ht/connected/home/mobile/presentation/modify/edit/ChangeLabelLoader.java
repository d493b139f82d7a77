/*
 * Sends a rename request for either a homeway or a device, reading every input from the shared
 * ModifyPresentationModel. createObservable picks the target by the model's modify type and puts
 * the new label into a MemberProfile as its nickname. It then passes the token, protocol type,
 * target number and profile to updateDeviceNickname. Before the observable is built, the model
 * must hold the selected group item, the new label and a login item, and for child devices a valid
 * child position.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.member.MemberProfile;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 장치/홈웨이 라벨(이름) 변경을 요청하는 클래스
 *
 */
public class ChangeLabelLoader extends RequestExecutor<Response<ApiResult>, ModifyPresentationModel> {

    public ChangeLabelLoader(Context context, ApiFacade apiFacade, ModifyPresentationModel presentationModel) {
        super(context, apiFacade, presentationModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // One MemberProfile serves both branches, and the nickname is the only field set on it.
        MemberProfile postParams = new MemberProfile();
        int homewayNo;
        String protocolType;

        // Any modify type other than HOMEWAY_MODIFY takes the device branch, so the selected item
        // must then be a DeviceGroupItem or the cast throws ClassCastException.
        if (getModel().getModifyType() == ModifyPresentationModel.ModifyType.HOMEWAY_MODIFY) {
            HomewayItem changeLabelHomeway = (HomewayItem) getModel().getSelectModifyGroupItem();
            homewayNo = changeLabelHomeway.getHomewayNo();
            protocolType = changeLabelHomeway.getProtocolType();
            postParams.setNickname(getModel().getChangeLabel());
        } else {
            DeviceGroupItem changeLabelDevice = (DeviceGroupItem) getModel().getSelectModifyGroupItem();
            Device device;
            if (getModel().isChildControl()) {
                // With child control on, the child at the selected child position supplies the
                // Device, but the protocol type below still comes from the parent group item.
                DeviceChildItem deviceChildItem = (DeviceChildItem) changeLabelDevice.getBaseCommonChildItem().get(getModel().getSelectChildPosition());
                device = deviceChildItem.getDevice();
            } else {
                device = changeLabelDevice.getDevice();
            }
            // For devices, the device id goes into the same homewayNo slot of the request that a
            // homeway number uses.
            homewayNo = device.getDeviceId();
            postParams.setNickname(getModel().getChangeLabel());
            protocolType = changeLabelDevice.getProtocol().getProtocolType();
        }

        return getDataManager().updateDeviceNickname(getModel().getLoginItem().getToken(), protocolType, homewayNo, postParams);

    }

}
