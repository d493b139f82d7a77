/*
 * Turns a scenario list response into the automation rows of the modify screen. The constructor
 * shows progress and registers this handler as its own result callback, and onError shows a
 * generic network error. onSuccess passes the response to NetworkResponseHandler. Its listener
 * either stores a new LoginItem and calls loadScenarioList again, or hides progress and, on code
 * "100", builds, reorders and stores the list in the model before refreshing the view.
 */
package com.ht.connected.home.mobile.presentation.modify.scenarioload;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenter;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresenterContract;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;

import retrofit2.Response;

import java.util.Collections;
import java.util.List;

/**
 *  통신 응답을 가공하는 클래스
 * */
public class ModifyScenarioListLoader extends ResponseHandler<ModifyPresenterContract, ModifyPresenter, ModifyPresentationModel, Response<ScenarioListV2Entity>>
        implements ResponseHandler.ResultCallback<Response<ScenarioListV2Entity>>{

    public ModifyScenarioListLoader(ModifyPresenter presenter) {
        super(presenter);
        getView().showProgress();
        super.setResultCallback(this);
    }

    private void hideProgress() {
        getView().hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();

        getView().showMessage(getContext().getString(R.string.dialog_common_message_network_error_title), getContext().getString(R.string.dialog_common_message_network_error_contents));
    }

    @Override
    public void onSuccess(Response<ScenarioListV2Entity> response) {
        // 네트워크 공통 처리
        new NetworkResponseHandler(getContext(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) { // 로그인 정보 갱신
                getModel().setLoginItem(loginItem);
                // The retry runs with the LoginItem just stored, because ModifyScenarioListRequest
                // reads the token from the model.
                getPresenter().loadScenarioList();
            }

            @Override
            public void onHttpSucceceAction(int code) {
                hideProgress();

                switch (response.body().getResultCode()) {
                    case "100" :
                        // The items combine the response with the model's device and remote lists
                        // as they are right now, so those lists should be filled before this
                        // response is handled.
                        List<BaseCommonGroupItem> groupList = AutomationIcons.createAutomationItems(getContext(), response.body(), getModel().getDeviceItemList(), getModel().getRemoteItemList());

                        // Reversing in place flips the server order before favorites are applied.
                        // For example, scenarios A, B, C become C, B, A.
                        Collections.reverse(groupList);
                        // The favorites step receives the login item, the home item and the
                        // "automation" key. Its returned list, not groupList, becomes the model's
                        // list.
                        List<BaseCommonGroupItem> favoritGroupList = new FavoriteDataList(getModel().getLoginItem(), getModel().getMyHomeItem(), "automation").applyFavoritesToGroupList(groupList);
                        getModel().setModifyGroupItemList(favoritGroupList);

                        // An empty list passes size 0 to toggleEmptyText. Both view calls read the
                        // same list back from the model.
                        getView().toggleEmptyText(getModel().getModifyGroupItemList().size());
                        getView().updateDeviceList(getModel().getModifyGroupItemList());
                        break ;
                    default :
                        getView().showMessage(getContext().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()), ErrorMessages.getErrorMessage(getContext(), response.body().getResultMessage()));
                        break ;
                }
            }
        }, () -> hideProgress());
    }
}
