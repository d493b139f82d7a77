/*
 * Handles the scenario list response, the last step of the automation load. On result code 100 it
 * builds automation items from the body together with the device and remote lists already in the
 * model. It then reverses their order, applies saved favorites under the "automation" key, stores
 * the result and hands it to the view. Progress is hidden as soon as HTTP succeeds. On a refreshed
 * login it stores the login and retries the scenario load.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresenterImpl;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationPresentationModel;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationView;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.preference.ErrorMessages;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public class AutomationScenarioRequest
        extends ResponseHandler<AutomationView, AutomationPresenterImpl, AutomationPresentationModel, Response<ScenarioListV2Entity>>
        implements ResponseHandler.ResultCallback<Response<ScenarioListV2Entity>> {

    public AutomationScenarioRequest(AutomationPresenterImpl presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(
                getContext().getString(R.string.dialog_common_message_network_error_title),
                getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ScenarioListV2Entity> response) {
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel().setLoginItem(loginItem);
                getPresenter().loadScenarios();
            }

            @Override
            public void onHttpSucceceAction(int httpCode) {
                // Progress is hidden before the result code is checked, so both branches below run
                // with it already gone.
                getView().hideProgress();

                switch (response.body().getResultCode()) {
                    case "100":
                        // The device and remote lists must already be in the model; the protocol
                        // and remote handlers set them earlier in the chain. The combined list is
                        // then reversed in place, so a server order of A, B, C is shown as C, B, A
                        // before favorites are applied.
                        List<BaseCommonGroupItem> automationItemList = AutomationIcons.createAutomationItems(
                                getContext(),
                                response.body(),
                                getModel().getDeviceItemList(),
                                getModel().getRemoteItemList());

                        // 합친거 뒤집어서 목록 순서 할당.
                        Collections.reverse(automationItemList);

                        // 저장된 즐겨찾기 레벨 할당.

                        List<BaseCommonGroupItem> favoriteItems = new FavoriteDataList(
                                getModel().getLoginItem(),
                                getModel().getMyHomeItem(),
                                "automation").applyFavoritesToGroupList(automationItemList);

                        // The model keeps, and the view shows, the list returned by
                        // applyFavoritesToGroupList, not the reversed list itself.
                        getModel().setScenarioItemList(favoriteItems);

                        // 화면 업데이트.
                        getView().updateEmptyState(getModel().getScenarioItemList().size());
                        // The empty state gets the stored list's size, which is 0 when the server
                        // returned no scenarios, before the items are passed on.
                        getView().setScenarioItems(getModel().getScenarioItemList());
                        break;
                    default:
                        // When the result code is not 100, the model's scenario list is left as it
                        // was.
                        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break;
                }
            }
        }, () -> hideProgress());
    }
}
