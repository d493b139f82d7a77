/*
 * Presenter behind the danji view. It keeps the shared login model in the base presenter and, on
 * request, runs a state list task or a site list task for one state id. Each task is built from
 * the context, the base data manager and the model. It is then subscribed with a request presenter
 * that receives this instance, and the subscription is added to the base presenter's disposables.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request.SiteListPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request.SiteListTask;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request.StateListPresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.request.StateListTask;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteListEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateListEntity;

import retrofit2.Response;

public class DanjiPresenterImpl extends BasePresenter<DanjiView, AptLoginPresentationModel> implements DanjiPresenter {

    public DanjiPresenterImpl(Context context, DanjiView view, AptLoginPresentationModel model) {
        super(context, view, model);
        // Handing itself to the view here is what gives the view its presenter, so callers need
        // not keep the instance.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public void loadStates( ) {
        // When the network check returns false, no task is created and nothing is subscribed.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<C2cStateListEntity>>, AptLoginPresentationModel>
                    task = new StateListTask(getContext(), getDataManager(), getModel2());
            getDisposables().add(task.subscribe(new StateListPresenter(this)));
        }
    }

    @Override
    public AptLoginPresentationModel getModel() {
        return super.getModel2();
    }

    @Override
    public void loadSites(String stateId) {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<C2cSiteListEntity>>, AptLoginPresentationModel>
                    task = new SiteListTask(getContext(), getDataManager(), getModel2(), stateId);
            getDisposables().add(task.subscribe(new SiteListPresenter(this)));
        }
    }
}
