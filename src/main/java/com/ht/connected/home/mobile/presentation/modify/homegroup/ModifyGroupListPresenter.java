/*
 * Handles the home-list response for the modify screen. The constructor shows progress and
 * registers the object as result callback, and onSuccess passes the Response to
 * NetworkResponseHandler. On result code "100" its listener turns the HomeListEntity data into a
 * grouped map, records the current home in the model, builds the header list, stores it in the
 * model and hands it to the view. Any other code shows an error dialog, and a refreshed login is
 * saved before loadMyHomeList runs again.
 */
package com.ht.connected.home.mobile.presentation.modify.homegroup;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler.ResultCallback;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

import java.util.List;
import java.util.Map;

public class ModifyGroupListPresenter extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResultCallback<Response<ApiResponse<HomeListEntity>>> {
    /**
     * Passed as a method reference to NetworkResponseHandler in onSuccess; it only hides progress.
     */
    private void dismissProgress() {
        getView().hideProgress();
    }

    public ModifyGroupListPresenter(ModifyPresenter presenter) {
        super(presenter);
        // Progress is shown on creation, and onError and onHttpSucceceAction each hide it.
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onError(Throwable t) {
        getView().hideProgress();
        // A failed call shows the generic network-error dialog and leaves the model's list as it
        // was.
        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title) , getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {

                    @Override
                    public void onHttpSucceceAction(int code) {
                        getView().hideProgress();

                        // "100" is the success result code; anything else is shown as an error
                        switch (response.body().getResultCode()) {
                            case "100":
                                // The builder groups the result data under String keys, and the
                                // same map then serves both for picking the current home and for
                                // building the header list.
                                Map<String, List<BaseCommonGroupItem>> groupMap = MyHomeListBuilder.buildHomeMap(getContext(), response.body().getResultData());
                                // The current home it picks is the model's home (the homes list
                                // is opened without one). It must run before buildHeaderList, so
                                // that the header list is built from the map after the current
                                // home is selected.
                                getModel().setMyHomeItem(MyHomeListBuilder.selectCurrentHome(getContext(), groupMap));

                                List<BaseCommonGroupItem> headerList = MyHomeListBuilder.buildHeaderList(getContext(), groupMap);
                                // The model keeps the built list, and the view is handed the list
                                // back from the model, so the screen shows exactly what the model
                                // holds.
                                getModel().setModifyGroupItemList(headerList);
                                getView().updateDeviceList(getModel().getModifyGroupItemList());

                                break;
                            default:
                                // The title has the result code formatted in, and the body comes
                                // from ErrorMessages, given the server's message.
                                getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()) , ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }

                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // Stored first because the requests read the token from the model's login
                        // item, so loadMyHomeList sends the refreshed one.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadMyHomeList();
                    }

                }
                , this::dismissProgress);
    }
}
