/*
 * Rebuilds the whole edit list from a fresh getDevices reply, without filtering by room. On "100",
 * the Protocols result becomes homeway items for HOMEWAY_MODIFY, or device items for any other
 * type, both in edit mode. The list is reversed, favorites are applied under a key chosen by the
 * type, and the result replaces the model's list and is shown. The constructor shows progress and
 * registers this instance. The success action, onError and the lambda given to
 * NetworkResponseHandler hide it.
 */
package com.ht.connected.home.mobile.presentation.modify.edit;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import retrofit2.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 홈웨이 또는 디바이스 목록을 다시 로딩하고, 결과를 처리하는 클래스
 *
 */
public class ReloadModifyListPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ApiResponse<Protocols>>>
        implements ResponseHandler.ResultCallback<Response<ApiResponse<Protocols>>> {

    public ReloadModifyListPresenter(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        setResultCallback(this);
    }

    @Override
    public void onSuccess(final Response<ApiResponse<Protocols>> response) {

        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpSucceceAction(int responseCode) {
                // Only "100" rebuilds the list from the result data; any other code leaves the
                // list as it is and shows the code with its mapped message.
                getView().hideProgress();
                if (!"100".equals(response.body().getResultCode())) {
                    getView().showMessage(
                            getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                            ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage())
                    );
                    return;
                }
                // Each switch branch assigns both variables, so both are set before the favorites
                // step that follows.
                List<BaseCommonGroupItem> modifyGroupItemList;
                FavoriteDataList favoriteDataList;

                switch (getModel().getModifyType()) {
                    case HOMEWAY_MODIFY:
                        // Unlike LoadModifyListPresenter, only one conversion runs here, and
                        // homeway and device items are never mixed.
                        modifyGroupItemList = HomewayItemUtils.fromProtocols(getContext(), response.body().resultData, BaseCommonGroupItem.ListMode.EDIT_MODE);
                        /* 가져온 데이터를 역순으로 뒤집는다. */
                        Collections.reverse(modifyGroupItemList);
                        // Homeway lists use the "homeway" favorites key and a FavoriteDataList
                        // built without a room item.
                        favoriteDataList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), "homeway");
                        break;
                    default:
                        modifyGroupItemList = DeviceItemFactory.buildProtocolItems(getContext(), response.body().resultData, BaseCommonGroupItem.ListMode.EDIT_MODE, new HashMap<>());
                        /* 가져온 데이터를 역순으로 뒤집는다. */
                        Collections.reverse(modifyGroupItemList);
                        // Device lists use the "iotV1" key, whereas LoadModifyListPresenter uses
                        // "allDevice" with a room item.
                        favoriteDataList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), "iotV1");
                        break;
                }

                /* 전체 목록 항목에 즐겨 찾기 정보를 적용한다. */
                modifyGroupItemList = favoriteDataList.applyFavoritesToGroupList(modifyGroupItemList);
                // The rebuilt list replaces the model's list instead of being appended to it, so
                // nothing from an earlier load remains.
                getModel().setModifyGroupItemList(modifyGroupItemList);

                /* 화면에 변경된 아이템 리스트를 표시한다. */
                getView().toggleEmptyText(getModel().getModifyGroupItemList().size());
                getView().updateDeviceList(getModel().getModifyGroupItemList());

            }

            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                // The new LoginItem is stored before loadDeviceList runs, so the restarted load
                // reads its token from the model.
                getPresenter().loadDeviceList();
            }
        }, () -> hideLoading());
    }

    @Override
    public void onError(Throwable error) {
        // A network error leaves the current list in place and shows the generic network error
        // texts.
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
