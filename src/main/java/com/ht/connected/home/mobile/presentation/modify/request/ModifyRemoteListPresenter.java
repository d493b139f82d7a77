/*
 * Loads the IR remote list and, depending on the model's modify type, stores it whole or filtered
 * to one room, then calls the presenter's loadZwaveHomeways. The constructor shows progress and
 * registers this instance as its callback. NetworkResponseHandler routes a reply to the listener,
 * which on a refreshed login stores it and reloads the automation list. Non-"100" codes and
 * network failures hide progress and show an error dialog.
 */
package com.ht.connected.home.mobile.presentation.modify.request;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory.IrRemoteItemFactory;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import retrofit2.Response;

import java.util.List;

public class ModifyRemoteListPresenter
        extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<IrResponseEntity>>
        implements ResponseHandler.ResultCallback<Response<IrResponseEntity>> {

    public ModifyRemoteListPresenter(ModifyPresenter p) {
        super(p);
        getView().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<IrResponseEntity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
                    @Override
                    public void onHttpRefresh(LoginItem loginItem) {
                        getModel().setLoginItem(loginItem);
                        // The retry after a refreshed login goes through loadAutomationList, not
                        // through a direct reload of this remote list.
                        getPresenter().loadAutomationList();
                    }

                    @Override
                    public void onHttpSucceceAction(int agrs) {
                        // result code "100" means success
                        switch (response.body().getResultCode()) {
                            case "100":
                                List<BaseCommonGroupItem> remoteList =
                                        IrRemoteItemFactory.createIrItems(getContext(), response.body());

                                switch (getModel().getModifyType()) {
                                    case AUTOMATION_MODIFY:
                                        // For automation editing, the full unfiltered list is kept
                                        // as the model's remote item list and the group list is
                                        // left as it was.
                                        getModel().setRemoteItemList(remoteList);
                                        break;
                                    default:
                                        // The shared group list is cleared in place first so
                                        // remotes from a previous load don't remain; anything
                                        // holding the same list reference sees the change.
                                        getModel().getModifyGroupItemList().clear();

                                        for (BaseCommonGroupItem commonItem : remoteList) {
                                            // Every item produced by the factory is cast to
                                            // IrRemoteItem here; another type would throw
                                            // ClassCastException.
                                            IrRemoteItem remoteItem = (IrRemoteItem) commonItem;

                                            // Only remotes in the model's current room are kept.
                                            // For example, remotes in rooms 1, 2 and 1 with room 1
                                            // selected leave two entries, in their factory order.
                                            if (remoteItem.getIrEntity().getRoomNo() == getModel().getRoomItem().getRoomNo())
                                                getModel().getModifyGroupItemList().add(commonItem);
                                        }
                                        break;
                                }

                                getPresenter().loadZwaveHomeways();

                                break;
                            default:
                                getView().hideProgress();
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
