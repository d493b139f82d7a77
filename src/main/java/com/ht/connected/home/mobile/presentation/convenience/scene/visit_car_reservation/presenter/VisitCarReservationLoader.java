/*
 * Builds the request that trades the signed-in user's login token for a household token for one
 * home, named by site id, dong and ho from the shared presentation model. RequestExecutor
 * subscribes to the Observable returned here, and a matching response handler receives the
 * Retrofit response.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.presenter;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import io.reactivex.Observable;

import retrofit2.Response;

public class VisitCarReservationLoader extends RequestExecutor<Response<ApiResponse<TokenInfo>>, VisitCarReservationPresentationModel> {

    public VisitCarReservationLoader(Context context, ApiFacade apiFacade, VisitCarReservationPresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<TokenInfo>>> createObservable() {

        // The model must already hold both a MyHomeItem and a LoginItem when the executor builds
        // the stream, or these getters throw a NullPointerException before any request is sent.
        final MyHomeItem myHomeItem = getModel().getMyHomeItem();

        return getDataManager().getHouseholdToken(
                getModel().getLoginItem().getToken(),
                myHomeItem.getSiteId(),
                myHomeItem.getDong(),
                myHomeItem.getHo()
        );
    }
}
