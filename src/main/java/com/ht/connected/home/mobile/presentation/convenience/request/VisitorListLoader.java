/*
 * Builds the Observable for the current home's face list, sending the login token and the home
 * number held in the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.convenience.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.ConveniencePresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.List;

public class VisitorListLoader extends RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, ConveniencePresentationModel> {
    public VisitorListLoader(Context context, ApiFacade apiFacade, ConveniencePresentationModel model) {
        super(context, apiFacade, model);
    }

    @Override
    protected Observable<Response<ApiResponse<List<PersonalInfoFace>>>> createObservable() {
        // Both values are read when the Observable is created, so the model must already have its
        // login and home items set.
        return getDataManager().fetchFaces(getModel().getLoginItem().getToken(),
                getModel().getMyHomeItem().getMyHomeNo());
    }
}
