/*
 * Builds the delete request for one visitor: createObservable sends the stored index list together
 * with the token of the login item currently held by the shared model.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.request;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class DeleteVisitorTask extends RequestExecutor<Response<ApiResponse<Void>>, VisitorListEditPresentationModel> {

    /**
     * Always holds exactly the one index given to the constructor.
     */
    private List<Integer> indexList;

    public DeleteVisitorTask(Context context, ApiFacade dataManager, VisitorListEditPresentationModel model, int visitorIndex) {
        super(context, dataManager, model);

        // deleteFaceList takes a list, so the single index is wrapped in a one-element list.
        this.indexList = new ArrayList<>();
        this.indexList.add(visitorIndex);
    }

    @Override
    protected Observable<Response<ApiResponse<Void>>> createObservable() {
        // Sends the one-element list and the model's current token; unlike the fetch, no home
        // number is part of this request.
        return getDataManager().deleteFaceList(getModel().getLoginItem().getToken(), indexList);
    }
}
