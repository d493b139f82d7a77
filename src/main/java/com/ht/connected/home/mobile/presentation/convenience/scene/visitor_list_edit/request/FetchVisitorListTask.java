/*
 * Builds the visitor list request from the shared model: fetchFaces is called with the login token
 * and the home number, both read from the model when createObservable runs.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.List;

public class FetchVisitorListTask extends RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, VisitorListEditPresentationModel> {

    public FetchVisitorListTask(Context context, ApiFacade dataManager, VisitorListEditPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<List<PersonalInfoFace>>>> createObservable() {
        // Both the login item and the home item must be set on the model before this runs; if
        // either is null, this line throws a NullPointerException.
        return getDataManager().fetchFaces(getModel().getLoginItem().getToken(), getModel().getMyHomeItem().getMyHomeNo());
    }
}
