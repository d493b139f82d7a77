/*
 * Loads the visit-car list for the view. refreshVisitCars shows progress, gets an InfoRepository
 * from Koin, installs a callback and calls getVisitCars(1, 100). On success it builds group items
 * with VisitCarItemFactory, stores them in the model and pushes them to the view, or shows the
 * empty state when the response has no data. An auth error falls back to requestVisitCarList. That
 * method runs a VisitCarListRequest through VisitCarListSubscriber when the network check passes,
 * keeping the subscription in the presenter's disposables.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.factory.VisitCarItemFactory;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.request.VisitCarListRequest;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.request.VisitCarListSubscriber;

import retrofit2.Response;

/**
 * <p>Class Name : VisitCarListPresenterImpl</p>
 * <p>Description : 방문차량 등록 컨트롤러 처리</p>
 **/
public class VisitCarListPresenterImpl extends BasePresenter<VisitCarListView, VisitCarListPresentationModel>
        implements VisitCarListPresenter {

    public VisitCarListPresenterImpl(Context context, VisitCarListView view, VisitCarListPresentationModel model) {
        super(context, view, model);
        // Hands this presenter to the view during construction, so the fragment has it before
        // onResume calls refreshVisitCars.
        getView().render(this);
    }

    @Override
    public void refreshVisitCars() {
        getView().showProgress();

        // The callback is installed before getVisitCars is called, so the response is delivered to
        // this presenter.
        InfoRepository infoRepository = org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        infoRepository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                // The body is cast to the common ApiResponse type. Null data means no cars, and
                // the view gets the empty state through a size of 0 instead of a list.
                VisitCarsData visitCarsData = (VisitCarsData) ((com.ht.connected.home.mobile.api.common.ApiResponse) response.body()).getData();
                if (visitCarsData == null) {
                    getView().setEmptyState(0);
                } else {
                    getModel().setVisitCarGroupItemList(VisitCarItemFactory.createVisitCarItems(getContext(), visitCarsData));
                    getView().showVisitCarList(getModel().getVisitCarGroupItemList());
                }
            }

            @Override
            public void onAuthError(Response response) {
                // On an auth error the list is requested again through VisitCarListRequest.
                // Progress is not hidden here.
                requestVisitCarList();
            }

            @Override
            public void onError(ErrorApi errorApi) {
                // Progress is hidden before the dialog, so the screen does not stay locked behind
                // the progress bar.
                getView().hideProgress();
                getView().showError(errorApi.getErrorTitle(), errorApi.getErrorDescription());
            }
        });
        infoRepository.getVisitCars(1, 100);
    }

    @Override
    public VisitCarListPresentationModel getPresentationModel() {
        return getModel();
    }

    public void requestVisitCarList() {
        // The request is built and subscribed only when the network check returns true.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<TokenInfo>>, VisitCarListPresentationModel> requestExecutor = new VisitCarListRequest(getContext(), getDataManager(), getModel());
            // The subscription is added to the presenter's disposables, so it shares the
            // presenter's lifetime.
            getDisposables().add(requestExecutor.subscribe(new VisitCarListSubscriber(this)));
        }
    }

}
