/*
 * Drives the visitor list edit screen: each user action first checks the network, then builds a
 * request task over the shared presentation model and subscribes an observer that updates the
 * view. Deleting a visitor and fetching the list run as separate tasks, and the delete observer
 * calls refreshList after a successful delete so the shown list is reloaded. Every subscription is
 * added to the base presenter's disposables.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import android.content.Context;

import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request.DeleteVisitorObserver;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request.DeleteVisitorTask;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request.FetchVisitorListObserver;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request.FetchVisitorListTask;

import retrofit2.Response;

import java.util.List;

public class VisitorListEditPresenterImpl extends BasePresenter<VisitorListEditView, VisitorListEditPresentationModel> implements VisitorListEditPresenter{

    public VisitorListEditPresenterImpl(Context context, VisitorListEditView view, VisitorListEditPresentationModel visitorListEditPresentationModel) {
        super(context, view, visitorListEditPresentationModel);

        // The view is given this presenter at construction, so it can call deleteVisitor and
        // refreshList right away.
        getView().render(this);
    }

    @Override
    public void deleteVisitor(int visitorIndex) {
        // With no network the check shows its own error and no observer is built, so no progress
        // indicator appears either.
        if(!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        //Task
        RequestExecutor<Response<ApiResponse<Void>>, VisitorListEditPresentationModel> task = new DeleteVisitorTask(getContext(), getDataManager(), getModel2(), visitorIndex);

        //Subscribe
        getDisposables().add(task.subscribe(new DeleteVisitorObserver(this, visitorIndex)));
    }

    @Override
    public VisitorListEditPresentationModel getModel() {
        // Returns the same model object that the tasks read and write, taken from the base class.
        return getModel2();
    }

    @Override
    public void refreshList() {
        if(!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        //Task
        RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, VisitorListEditPresentationModel> task = new FetchVisitorListTask(getContext(), getDataManager(), getModel2());

        //Subscribe
        getDisposables().add(task.subscribe(new FetchVisitorListObserver(this)));
    }
}
