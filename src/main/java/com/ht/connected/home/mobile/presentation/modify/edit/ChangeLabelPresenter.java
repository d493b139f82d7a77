/*
 * Handles the reply to a rename and, on success, writes the new label into the in-memory list so
 * the screen can refresh without a reload. The constructor shows progress and registers this
 * instance as the result callback. onSuccess hands the response to NetworkResponseHandler: its
 * success action checks the body's result code, and its refresh action stores a new LoginItem and
 * asks the presenter to reload group detail. Progress is hidden by the success action, by onError
 * and by the lambda passed as the handler's last argument.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import retrofit2.Response;

/**
 * 장치/홈웨이 라벨(이름) 변경 요청결과를 처리하는 클래스
 *
 */
public class ChangeLabelPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResult>>
        implements ResponseHandler.ResultCallback<Response<ApiResult>> {

    public ChangeLabelPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown as soon as the handler is built, so each result path below has to hide
        // it again.
        getView().showProgress();
        // Registering this instance routes the executor's result to onSuccess and onError.
        setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResult> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int responseCode) {
                getView().hideProgress();
                // Only the result code "100" changes the list; any other code shows that code in
                // the title and a message mapped from the server's result message.
                switch (response.body().getResultCode()) {
                    case "100":
                        // The item is looked up by the selected group position in the model's list
                        // rather than taken from the selected item the loader used, so both must
                        // point at the same entry.
                        if (getModel().getModifyType() == ModifyPresentationModel.ModifyType.HOMEWAY_MODIFY) {
                            ((HomewayItem) getModel().getModifyGroupItemList().get(getModel().getSelectGroupPosition())).setLabel(getModel().getChangeLabel());
                        } else {
                            DeviceGroupItem deviceGroupItem = (DeviceGroupItem) getModel().getModifyGroupItemList().get(getModel().getSelectGroupPosition());
                            Device device;
                            if (getModel().isChildControl()) {
                                DeviceChildItem deviceChildItem = (DeviceChildItem) deviceGroupItem.getBaseCommonChildItem().get(getModel().getSelectChildPosition());
                                // For a child device, only the child row's label and its Device
                                // nickname change; the parent group's label stays as it was.
                                deviceChildItem.setLabel(getModel().getChangeLabel());
                                device = deviceChildItem.getDevice();
                            } else {
                                deviceGroupItem.setLabel(getModel().getChangeLabel());
                                device = deviceGroupItem.getDevice();
                            }

                            // Keeps the Device object's nickname in step with the row label that
                            // was just set.
                            device.setNickname(getModel().getChangeLabel());
                        }

                        // refreshList runs only after the model's items have been changed.
                        getView().refreshList();
                        break;
                    default:
                        getView().showMessage(
                                getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                        );
                        break;
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // After a new login item arrives, group detail is reloaded; the rename itself is
                // not sent again.
                getPresenter().loadDeviceDetailForGroup();
            }
        }, () -> hideLoading());
    }

    @Override
    public void onError(Throwable error) {
        // A failed request leaves every label in the model unchanged.
        getView().hideProgress();
        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    private void hideLoading() {
        getView().hideProgress();
    }

}
