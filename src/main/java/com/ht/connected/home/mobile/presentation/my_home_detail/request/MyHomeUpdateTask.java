/*
 * Builds the getHouseholdToken request from the model's login token and a home number and two
 * address strings fixed at construction.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailPresentationModel;

public class MyHomeUpdateTask extends RequestExecutor<retrofit2.Response<ApiResponse<TokenInfo>>, MyHomeDetailPresentationModel> {
    /**
     * These three values come in through the constructor and never change afterwards, unlike the
     * token, which is read from the model each time.
     */
    private String address;
    private String detailAddress;
    private String homeNo;

    public MyHomeUpdateTask(Context context, ApiFacade dataManager, MyHomeDetailPresentationModel model, String address, String detailAddress, String homeNo) {
        super(context, dataManager, model);

        this.address = address;
        this.detailAddress = detailAddress;
        this.homeNo = homeNo;
    }

    @Override
    protected io.reactivex.Observable<retrofit2.Response<ApiResponse<TokenInfo>>> createObservable() {

        // The arguments go in the order homeNo, address, detailAddress, which differs from the
        // constructor's order of address, detailAddress, homeNo.
        return getDataManager().getHouseholdToken(getModel().getLoginItem().getToken(),
                homeNo, address, detailAddress);
    }
}
