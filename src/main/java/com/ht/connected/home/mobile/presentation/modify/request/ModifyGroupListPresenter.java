/*
 * Turns the IR remote list response into the group list shown on the modify screen. The
 * constructor shows a progress indicator and registers this instance as its own result callback. A
 * reply goes to NetworkResponseHandler, whose listener takes one of two paths: it stores a
 * refreshed login and reloads through the presenter, or it reads the result code and fills the
 * model and view. A network failure reaches onError, which shows a generic network error.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class ModifyGroupListPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<IrResponseEntity>>
        implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    /**
     * Progress is shown as soon as the handler is built; the success, error-code and network-error
     * paths each hide it again, while the refresh path leaves it to the reload.
     */
    public ModifyGroupListPresenter(ModifyPresenter p) {
        super(p);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        // The new login is stored before the reload because the request classes
                        // read the token from the model's login item when they build their call.
                        getModel().setLoginItem(loginItem);
                        getPresenter().loadIrRemoteListAll();
                    }

                    @Override
                    public void onHttpSucceceAction(int agrs) {

                        // Hidden before the switch, so the success branch and the error-code
                        // branch both finish with the indicator gone.
                        getView().hideProgress();

                        // result code "100" means success
                        switch (response.body().getResultCode()) {
                            case "100":
                                List<BaseCommonGroupItem> items =
                                        IrRemoteItemFactory.createIrItems(getContext(), response.body());
                                // Reverses the factory's order in place, e.g. items A, B, C become
                                // C, B, A before favorites are applied.
                                Collections.reverse(items);

                                FavoriteDataList favoriteDataList =
                                        new FavoriteDataList(getModel().getLoginItem(),
                                                getModel().getMyHomeItem(), "remote");

                                // The model keeps the list returned by applyFavoritesToGroupList
                                // for the "remote" set, and both view calls below read it back
                                // from the model rather than using items.
                                getModel().setModifyGroupItemList(favoriteDataList.applyFavoritesToGroupList(items));

                                getView().toggleEmptyText(getModel().getModifyGroupItemList().size());
                                getView().updateDeviceList(getModel().getModifyGroupItemList());
                                break;
                            default:
                                getView().showMessage(
                                        getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                        ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                                break;
                        }
                    }
                }, () -> hideProgress());
    }

    @Override
    public void onError(Throwable e) {
        getView().hideProgress();

        getView().showMessage(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents)
        );
    }

    private void hideProgress() {
        getView().hideProgress();
    }
}
