/*
 * Turns a device protocol response into the device list for one room and hands it to the view. A
 * successful body becomes device items and homeway items; those whose room number matches the
 * model's selected room are kept, favorites are applied, and the view gets the result. onSuccess
 * passes the response to NetworkResponseHandler with three things: a listener that builds the
 * list, a refresh listener that stores a new login and reloads protocols, and a dismiss callback
 * that hides progress. All state lives in the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.device.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.device.DevicePresenter;
import com.ht.connected.home.mobile.presentation.device.DeviceV1PresentationModel;
import com.ht.connected.home.mobile.presentation.device.DeviceV1Presenter;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class DeviceListLoader extends ResponseHandler<DeviceV1Presenter, DevicePresenter, DeviceV1PresentationModel, Response<ApiResponse<Protocols>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public DeviceListLoader(DevicePresenter presenter) {
        super(presenter);
        // Every result path below calls hideProgress: error, success, failure code and the dismiss
        // callback.
        getView().showProgress();
        // Registers this same object as the result callback, so the base handler's outcome reaches
        // onError and onSuccess below.
        setResultCallback(this);
    }

    @Override
    public void onError(Throwable error) {
        getView().hideProgress();
        getView().showDialog(getContext().getString(R.string.dialog_common_message_network_error_title),
                             getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int pageNo) {
                getView().hideProgress();
                // result code "100" means success
                switch (response.body().getResultCode()) {
                    case "100":
                        List<BaseCommonGroupItem> homewayList = HomewayItemUtils.fromProtocols(getContext(),
                                response.body().resultData, BaseCommonGroupItem.ListMode.COMMAND_MODE);
                        List<BaseCommonGroupItem> deviceList = DeviceItemFactory.buildProtocolItems(getContext(),
                                response.body().resultData, BaseCommonGroupItem.ListMode.COMMAND_MODE,
                                getModel().getUiDeviceLoadingMap());

                        // Homeway items are appended after device items: devices [d1, d2] and
                        // homeways [h1] give [d1, d2, h1].
                        deviceList.addAll(homewayList);

                        // The home item keeps the filtered homeways of the whole home, taken
                        // before any room filtering, unlike the device list built below.
                        getModel().getMyHomeItem().setHomewayItemList(HomewayItemUtils.filterHomewayItems(homewayList));

                        // Matching items are appended to whatever the model's list already holds,
                        // since the list is not cleared here. With room 3 selected, an item in
                        // room 5 is skipped, and other item types are ignored.
                        for (BaseCommonGroupItem groupItem : deviceList) {
                            switch (groupItem.getItemType()) {
                                case HOMEWAY_ITEM:
                                    if (((HomewayItem)groupItem).getRoomNo() == getModel().getRoomItem().getRoomNo()) {
                                        getModel().getAllDeviceItemList().add(groupItem);
                                    }
                                    break;
                                case DEVICE_ITEM:
                                    // Device room numbers are boxed, and intValue needs a non-null
                                    // value.
                                    if (((DeviceGroupItem) groupItem).getDevice().getRoomNo().intValue() == getModel().getRoomItem().getRoomNo()) {
                                        getModel().getAllDeviceItemList().add(groupItem);
                                    }
                                    break;
                            }
                        }

                        // Reverses the whole list, including earlier contents: [r1, d1, d2, h1]
                        // becomes [h1, d2, d1, r1].
                        Collections.reverse(getModel().getAllDeviceItemList());
                        FavoriteDataList favoriteDataList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(),
                                getModel().getRoomItem(), "allDevice");
                        List<BaseCommonGroupItem> favoriteDeviceList = favoriteDataList.applyFavoritesToGroupList(getModel().getAllDeviceItemList());
                        // The model's list is replaced by the list returned from the favorites
                        // step, so a reference to the earlier list would not show the result.
                        getModel().setAllDeviceItemList(favoriteDeviceList);
                        getModel().setResume(true);
                        getView().setDeviceList(getModel().getAllDeviceItemList());
                        break;
                    default:
                        // Any code other than "100" puts the code in the dialog title and builds
                        // no list.
                        getView().showDialog(getContext().getString(R.string.dialog_common_message_error_title_result_code,
                                                 response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(),
                                                                                                                 response.body()
                                                                                                                         .getResultMessage()));
                        break;
                }
            }
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                // The new login is stored first because the loaders here read the token from the
                // model's login item.
                getModel().setLoginItem(loginItem);
                getPresenter().loadProtocols();
            }
        }, (this::dismissLoading));
    }

    private void dismissLoading() {
        getView().hideProgress();
    }
}
