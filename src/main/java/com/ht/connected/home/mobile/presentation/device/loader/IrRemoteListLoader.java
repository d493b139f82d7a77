/*
 * Turns an IR remote list response into the model's device list for the selected room, then asks
 * the presenter to load protocols. Progress is shown on construction, and the loader registers
 * itself as its own result callback. A network error or a failure result code shows a dialog. A
 * refreshed login is stored in the model before the IR list is requested again.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device.DevicePresenter;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.presentation.device.DeviceV1Presenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import retrofit2.Response;

import java.util.List;

public class IrRemoteListLoader extends ResponseHandler<DeviceV1Presenter, DevicePresenter, DeviceV1PresentationModel, Response<IrResponseEntity>> implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    public IrRemoteListLoader(DevicePresenter presenter) {
        super(presenter);
        getView().showProgress();
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                             getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int pageNo) {
                // result code "100" means success
                switch (response.body().getResultCode()) {
                    case "100":
                        // Clearing first makes a repeat load replace earlier IR items instead of
                        // duplicating them. The kept items stay in the model's list when the
                        // protocol load starts.
                        getModel().getAllDeviceItemList().clear();
                        List<BaseCommonGroupItem> deviceList = IrRemoteItemFactory.createIrItems(getContext(), response.body());
                        for (BaseCommonGroupItem groupItem : deviceList) {
                            // Each factory item is treated as an IrRemoteItem, and an item of
                            // another type would throw ClassCastException here.
                            IrRemoteItem irRemoteItem = ((IrRemoteItem) groupItem) ;
                            // With room 2 selected, a remote whose entity is in room 4 is skipped.
                            if (irRemoteItem.getIrEntity().getRoomNo() == getModel().getRoomItem().getRoomNo()) {
                                getModel().getAllDeviceItemList().add(groupItem);
                            }
                        }
                        // On this path hideProgress is not called before the protocol load starts;
                        // only the failure code path calls it here.
                        getPresenter().loadProtocols();
                        break;
                    default:
                        getView().hideProgress();
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code,
                                                 response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(),
                                                                                                                 response.body()
                                                                                                                         .getResultMessage()));
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // Retries the IR list itself, not the protocol load, once the new login is in the
                // model.
                getPresenter().loadIrRemotes();
            }
        }, (this::dismissLoading));
    }

    /**
     * Given to NetworkResponseHandler as its dismiss callback.
     */
    private void dismissLoading() {
        getView().hideProgress();
    }
}
