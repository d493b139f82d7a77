/*
 * Connects the visitor list view to its loader. The constructor hands itself to the view through
 * render. Each loadVisitorList call checks connectivity, builds a VisitorListLoader over the
 * shared model and subscribes a response handler, keeping the subscription in the presenter's
 * disposables. That handler is another class named VisitorListPresenter, in the request package.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.request.VisitorListLoader;

import retrofit2.Response;

import java.util.List;

public class VisitorListPresenterImpl extends BasePresenter<VisitorListView, VisitorListPresentationModel>
        implements VisitorListPresenter {

    public VisitorListPresenterImpl(Context context, VisitorListView view, VisitorListPresentationModel presentationModel) {
        super(context, view, presentationModel);

        // The view holds this presenter as soon as construction ends, so callers need not keep a
        // reference.
        getView().render(this);
    }

    @Override
    public VisitorListPresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void loadVisitorList() {
        // When the check fails no loader is built and nothing is subscribed.
        boolean isCheckNetwork = NetworkChecks.checkNetworkOrShowError(getContext());
        if (isCheckNetwork) {
            RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, VisitorListPresentationModel> executor
                    = new VisitorListLoader(getContext(), getDataManager(), getModel());
            // The fully qualified name separates the request package's response handler from this
            // package's VisitorListPresenter interface; the subscription is kept in the
            // disposables so it can be cleared.
            getDisposables().add(executor.subscribe(new com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.request.VisitorListPresenter(this)));
        }
    }
}
