/*
 * Loads the user's homes for the history screen and stores them in HistoryPresentationModel in two
 * forms. The constructor shows progress and registers itself as the ResponseHandler result
 * callback. With result code "100", MyHomeListBuilder turns the response into a map and then a
 * grouped list. The grouped list is stored whole, and its MY_HOME_ITEM entries are copied into a
 * flat MyHomeItem list. After a login refresh the new login is stored and loadMyHomeList runs
 * again.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.loader;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.ResponseHandler;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.network.server.error.NetworkResponseHandler;
import com.ht.connected.home.mobile.preference.ErrorMessages;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenter;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresenterImpl;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoryMyHomeListPresenter extends ResponseHandler<HistoryPresenter, HistoryPresenterImpl, HistoryPresentationModel, Response<ApiResponse<HomeListEntity>>> implements ResponseHandler.ResultCallback<Response<ApiResponse<HomeListEntity>>> {

    public HistoryMyHomeListPresenter(HistoryPresenterImpl view) {
        super(view);

        // Progress is dismissed in the success action, the completion lambda and onError.
        getView2().showProgress();
        super.setResultCallback(this);
    }

    @Override
    public void onSuccess(Response<ApiResponse<HomeListEntity>> response) {
        new NetworkResponseHandler(getContext2(), response, new NetworkResponseHandler.ResponseListener() {
            @Override
            public void onHttpRefresh(LoginItem loginItem) {
                getModel3().setLoginItem(loginItem);
                // Repeats the whole home-list load, and that load creates a new presenter of this
                // kind.
                getPresenter().loadMyHomeList();
            }

            @Override
            public void onHttpSucceceAction(int resultCode) {
                getView2().dismissProgress();

                // "100" is the success result code
                switch (response.body().getResultCode()) {
                    case "100": {
                        ArrayList<MyHomeItem> myHomeItemArrayList = new ArrayList<>();
                        myHomeItemArrayList.clear();

                        // The map from buildHomeMap is only an intermediate step. buildHeaderList
                        // turns it into the ordered list stored below.
                        Map<String, List<BaseCommonGroupItem>> homeItemListMap = MyHomeListBuilder.buildHomeMap(getContext2(), response.body().getResultData());
                        List<BaseCommonGroupItem> homeItemList = MyHomeListBuilder.buildHeaderList(getContext2(), homeItemListMap);
                        // The grouped list can hold items of several types, which is why the loop
                        // below filters by item type before casting.
                        getModel3().setMyHomeItemList(homeItemList);

                        for(BaseCommonGroupItem currentItemType : homeItemList) {
                            switch (currentItemType.getItemType()) {
                                case MY_HOME_ITEM: {
                                    // The cast is safe only while every MY_HOME_ITEM entry is a
                                    // MyHomeItem. Other item types are skipped.
                                    myHomeItemArrayList.add((MyHomeItem)currentItemType);
                                    break;
                                }
                            }
                        }

                        // Neither list is pushed to the view here, so code that needs the homes
                        // has to read them from the model after this runs.
                        getModel3().setMyHomeItemArrayList(myHomeItemArrayList);

                        break;
                    }
                    default: {
                        // Any other code leaves both model lists unchanged and shows the code in
                        // the alert title.
                        getView2().showAlertDialog(
                                getContext2().getString(R.string.dialog_common_message_error_title_result_code, response.body().getResultCode()),
                                ErrorMessages.getErrorMessage(getContext2(), response.body().getResultMessage())
                        );
                    }
                }
            }
        }, () -> {
            // Final callback for NetworkResponseHandler, so that progress is dismissed when the
            // success action is not reached.
            hideLoading();
        });
    }

    private void hideLoading() {
        getView2().dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        // Every thrown error leads to the same generic network-error alert.
        getView2().dismissProgress();

        getView2().showAlertDialog(
                getContext2().getString(R.string.dialog_common_message_network_error_title),
                getContext2().getString(R.string.dialog_common_message_network_error_contents)
        );
    }
}
