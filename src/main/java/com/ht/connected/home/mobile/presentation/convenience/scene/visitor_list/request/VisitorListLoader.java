/*
 * Builds the request that fetches the home's registered faces by calling the API facade's
 * fetchFaces with the login token and home number from the presentation model. The base
 * RequestExecutor holds the context, facade and model given to the constructor.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.request;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.List;

public class VisitorListLoader extends RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, VisitorListPresentationModel> {

    /**
     * Class constructor
     *
     * @param context     (context creating executor)
     * @param dataManager (instance of API Facade)
     * @param model       (visitorList presentation model)
     */
    public VisitorListLoader(Context context, ApiFacade dataManager, VisitorListPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<List<PersonalInfoFace>>>> createObservable() {
        // Token and home number are read each time the observable is created, so a login item
        // replaced in the model after a token refresh is used by the next request; both items must
        // already be set in the model.
        return getDataManager().fetchFaces(
                getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo()
        );
    }
}
