/*
 * Loads the home list for the device-add screen and turns the server reply into list items in the
 * presentation model. The constructor shows progress and registers this object as its own result
 * callback, so results arrive through onSuccess and onError. onSuccess passes the raw response to
 * NetworkResponseHandler. On a successful HTTP result with result code "100", it builds a grouped
 * home map and a header list, stores the full list in the model, and stores a second list holding
 * only the home entries. A token refresh saves the new login item and asks the presenter to load
 * the homes again.
 */
package com.ht.connected.home.mobile.presentation.device_add.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresenterImpl;
import com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


public class DeviceAddPresenter extends ResponseHandler<com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresenter, DeviceAddPresenterImpl, DeviceAddPresentationModel, Response<ApiResponse<HomeListEntity>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    /**
     * The view's showProgress runs as soon as the presenter is built, before any request result
     * arrives.
     */
    public DeviceAddPresenter(DeviceAddPresenterImpl presenter2) {
        super(presenter2);
        getView2().showProgress();

        // Registering itself here routes the request outcome back into this class's onSuccess and
        // onError.
        setResultCallback(this);
    }

    private void hideProgress() {
        getView2().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Progress is hidden before the dialog so the spinner does not stay up behind the network
        // error message.
        getView2().hideProgress();

        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_network_error_title), getContext2().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        // Both HTTP success and token refresh are dispatched through the listener. The trailing
        // callback only hides the progress indicator.
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {

            @Override
            public void onHttpSucceceAction(int resultCode) {
                // Progress is hidden first on every result code, so both the success branch and
                // the error dialog run with the spinner gone.
                getView2().hideProgress();

                switch (response.body().getResultCode()) {
                    // "100" is the success result code
                    case "100":
                        ArrayList<MyHomeItem> myHomeItemArrayList = new ArrayList<>();
                        myHomeItemArrayList.clear();

                        // The reply data is grouped into a map first; buildHeaderList then
                        // flattens that map into one list that mixes header rows with home rows.
                        Map<String, List<BaseCommonGroupItem>> map = MyHomeListBuilder.buildHomeMap(getContext2(), response.body().getResultData());
                        List<BaseCommonGroupItem> result = MyHomeListBuilder.buildHeaderList(getContext2(), map);

                        // The model receives the full mixed list, headers included, for grouped
                        // display.
                        getModel3().setMyHomeItemList(result);
                        for (BaseCommonGroupItem item : result) {
                            // Only MY_HOME_ITEM entries are cast and kept; every other item type,
                            // such as headers, is skipped, so the cast is safe.
                            switch (item.getItemType()) {
                                case MY_HOME_ITEM:
                                    myHomeItemArrayList.add((MyHomeItem) item);
                                    break;
                            }
                        }

                        getModel3().setMyHomeItemArrayList(myHomeItemArrayList);

                        break;

                    default:
                        // Any code other than "100" shows a dialog whose title includes the code
                        // and whose text is looked up from the server's result message by
                        // ErrorMessages.
                        getView2().showMessage(getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode())
                                , ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage()));
                }
            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The refreshed login item is stored before loadMyHome, so anything reading the
                // model's login item afterwards gets the new one.
                getModel3().setLoginItem(loginItem);
                getPresenter().loadMyHome();
            }

        }, () -> {
            hideProgress();
        });
    }
}
