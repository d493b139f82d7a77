/*
 * Links the registration fragment to its model and starts the visitor upload. The constructor
 * registers the presenter with the view through render, which is what lets the fragment call back.
 * onFaceSaved builds an upload request from the current model and adds its subscription to the
 * presenter's disposables.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.Face;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.upload.RegistVisitUploadPresenter;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.upload.RegistVisitUploadRequest;

import retrofit2.Response;

public class RegistVisitPresenter extends BasePresenter<RegistVisitFragmentView, RegistVisitPresentationModel> implements RegistVisitView {
    public RegistVisitPresenter(Context context, RegistVisitFragmentView view, RegistVisitPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }


    @Override
    public void onFaceSaved() {
        // Nothing is sent when checkNetworkOrShowError returns false.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<Face>>, RegistVisitPresentationModel> request = new RegistVisitUploadRequest(getContext(), getDataManager(), getModel());
            // The subscription is kept in getDisposables, and RegistVisitUploadPresenter, given
            // this presenter, handles the response.
            getDisposables().add(request.subscribe(new RegistVisitUploadPresenter(this)));
        }
    }

    @Override
    public RegistVisitPresentationModel getPresentationModel() {
        return getModel();
    }
}
