/*
 * Handles the IR remote list response for the automation device list and passes control on to the
 * protocol device step. On result code "100" it empties the shared model's full device list, fills
 * it with IR remote items and calls fetchProtocols. A token refresh stores the new login item and
 * retries through refreshDevices. Network errors and other result codes hide progress and show a
 * dialog.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresentationModel;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListPresenterImpl;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListView;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.List;

/**
 * IR리모콘 디바이스 리스트를 조회하는 프리젠터입니다.
 */
public class IrDeviceListPresenter
        extends ResponseHandler<AutomationDeviceListView, AutomationDeviceListPresenterImpl, AutomationDeviceListPresentationModel, Response<IrResponseEntity>> implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    /**
     * 생성자
     *
     * @param presenter 프리젠터
     */
    public IrDeviceListPresenter(AutomationDeviceListPresenterImpl presenter) {
        super(presenter);
        // Progress appears as soon as the handler is built, and the "100" branch leaves it shown
        // while the next request runs.
        getView2().showProgress();
        // Registers this object so the base handler delivers responses to onSuccess and failures
        // to onError.
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        getView2().hideProgress();
        getView2().showMessage(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login item is stored before the retry because the request classes read
                // the token from the model's login item when they build a call.
                getModel3().setLoginItem(loginItem);
                getPresenter().refreshDevices();
            }

            @Override
            public void onHttpSucceceAction(int type) {
                switch (response.body().getResultCode()) {
                    case "100":
                        // IR리모콘 항목으로 전체 디바이스 리스트를 다시 구성합니다.
                        getModel3().getAllDeviceItemList().clear();
                        List<BaseCommonGroupItem> allItems = IrRemoteItemFactory.createAirconItems(getContext2(), response.body());
                        getModel3().getAllDeviceItemList().addAll(allItems);

                        // This call must come after the fill above, because the protocol step
                        // appends its devices to this same list without clearing it.
                        getPresenter().fetchProtocols();
                        break;
                    default:
                        // The title is formatted with the result code, and the body text comes
                        // from the server's result message through ErrorMessages.
                        getView2().hideProgress();
                        getView2().showMessage(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }
        }, () -> hideProgress());
    }
}
