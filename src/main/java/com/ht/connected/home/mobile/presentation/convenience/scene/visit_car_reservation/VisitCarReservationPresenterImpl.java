/*
 * Connects the reservation view to its model and submits the reservation. Saving shows the loading
 * indicator, registers a callback on an InfoRepository from Koin, and posts the model's car
 * number. Success hides loading and closes the screen. Errors hide loading and show a title and
 * description. An auth error switches to requestReservation, which checks the network and
 * subscribes a loader tracked in the presenter's disposables.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import android.content.Context;

import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.presenter.VisitCarReservationLoader;

import retrofit2.Response;

/**
 * Description: 차량 방문 신청 관련 Presenter 구현 클래스
 */
public class VisitCarReservationPresenterImpl extends BasePresenter<VisitCarReservationView, VisitCarReservationPresentationModel> implements VisitCarReservationPresenter {

    public VisitCarReservationPresenterImpl(Context context, VisitCarReservationView view, VisitCarReservationPresentationModel model) {
        // After super keeps the view and model, render hands this presenter to the view, which is
        // how the fragment obtains it.
        super(context, view, model);

        //View에 Presenter 연결
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public VisitCarReservationPresentationModel getModel() {
        return getModel2();
    }

    public void requestReservation() {

        // Nothing is requested when the network check returns false.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {

            RequestExecutor<Response<ApiResponse<TokenInfo>>, VisitCarReservationPresentationModel> executor =
                    new VisitCarReservationLoader(getContext(), getDataManager(), getModel2());

            // The handler here is the VisitCarReservationPresenter class from the presenter
            // subpackage, a different type from the interface this class implements.
            getDisposables().add(executor.subscribe(new com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.presenter.VisitCarReservationPresenter(this)));
        } //end if

    }

    @Override
    public void updateCarNo(String inputCarNo) {
        // Only the model changes; no request is made until saveReservation.
        getModel2().setInputCarNo(inputCarNo);
    }

    @Override
    public void saveReservation() {
        getView().showLoading();

        // The repository is fetched from Koin on each save, and its callback is set before posting
        // so the response reaches this save's handlers.
        InfoRepository infoRepository = (InfoRepository) org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        //리스너 작성
        infoRepository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onAuthError(Response response) {
                // An auth error does not report to the view; it goes on through requestReservation
                // instead.
                requestReservation();
            }

            @Override
            public void onSuccess(Response response) {
                getView().hideLoading();
                getView().close();
            }

            @Override
            public void onError(ErrorApi errorApi) {
                getView().hideLoading();
                getView().showError(errorApi.getErrorTitle(), errorApi.getErrorDescription());
            }
        });

        infoRepository.postVisitCars(getModel2().getInputCarNo());
    }
}
