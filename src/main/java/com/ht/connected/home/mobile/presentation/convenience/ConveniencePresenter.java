/*
 * Drives data loading for the convenience screen and registers itself with the view through
 * render. loadMyHome, loadVisitors and loadAuthToken each check the network, build a
 * RequestExecutor over the shared model and subscribe a result handler, keeping the subscription
 * in the base disposables. checkAuthToken either fetches a token or, when one is stored for the
 * home, marks the home approved and loads visit cars. loadVisitCar fetches cars from a
 * Koin-provided InfoRepository, shows the last one, and falls back to loadAuthToken on an auth
 * error.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.convenience.request.AuthTokenPresenter;
import com.ht.connected.home.mobile.presentation.convenience.request.HomeSiteRequest;
import com.ht.connected.home.mobile.presentation.convenience.request.MyHomeLoader;
import com.ht.connected.home.mobile.presentation.convenience.request.MyHomePresenter;
import com.ht.connected.home.mobile.presentation.convenience.request.VisitorListLoader;
import com.ht.connected.home.mobile.presentation.convenience.request.VisitorListPresenter;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.factory.VisitCarItemFactory;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.util.DateUtils;

import com.google.gson.Gson;

import retrofit2.Response;

import java.util.List;

public class ConveniencePresenter extends BasePresenter<ConvenienceView, ConveniencePresentationModel> implements ConveniencePresenterView {

    public ConveniencePresenter(Context applicationContext, ConvenienceView view, ConveniencePresentationModel model) {
        super(applicationContext, view, model);
        // Creating the presenter is enough to wire it to the view, because it hands itself over
        // here.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        // Runs after the base clear, so no spinner is left showing.
        getView().hideProgress();
    }


    @Override
    public ConveniencePresentationModel getModel() {
        return getModel2();
    }
    public void loadAuthToken() {
        // When the network check fails, no request is built.
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<TokenInfo>>, ConveniencePresentationModel>  homeSiteRequest
                    = new HomeSiteRequest(getContext(), getDataManager(), getModel2());
            getDisposables().add(homeSiteRequest.subscribe(new AuthTokenPresenter(this)));
        }
    }
    public void loadVisitCar() {
        getView().showProgress();
        // The callback below must be set before getVisitCars runs, since it receives the result.
        final InfoRepository repository = org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        repository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                // The body is cast to an ApiResponse of VisitCarsData, so another response type
                // would fail here.
                com.ht.connected.home.mobile.api.common.ApiResponse<VisitCarsData> dataResponse = (com.ht.connected.home.mobile.api.common.ApiResponse<VisitCarsData>)response.body();
                VisitCarsData visitCarsData = dataResponse.getData();

                List<BaseCommonGroupItem> visitCarItems = VisitCarItemFactory.createVisitCarItems(getContext(), visitCarsData);
                // Shows the factory's last item; with three items, the third's car number and
                // formatted time appear. With no items, both fields show "-".
                if(visitCarItems.size() > 0) {
                    VisitCarItem visitCarItem = (VisitCarItem)visitCarItems.get(visitCarItems.size() - 1);
                    getView().showVisitCar(visitCarItem.getVisitCar().getCarNo(), DateUtils.formatDate(visitCarItem.getVisitCar().getDateTime()));
                } else {
                    getView().showVisitCar("-", "-");
                }

                // The car area is enabled after any success, even an empty list; onError disables
                // it.
                getView().setVisitCarVisible(true);
            }

            @Override
            public void onAuthError(Response response) {
                // An auth error fetches a new token instead of showing an error, and progress is
                // not hidden here.
                loadAuthToken();
            }

            @Override
            public void onError(ErrorApi error) {
                getView().hideProgress();
                // The car slot shows "-" and the time slot shows the not-connected message.
                getView().showVisitCar("-", getContext().getString(R.string.error_not_connected_data));
                getView().setVisitCarVisible(false);
            }
        });

        repository.getVisitCars(1, 100);
    }
    public void checkAuthToken() {
        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new Gson());
        // Tokens are stored per home number; the "" default means no token is stored.
        String token = gsonPrefs.getString("auth_token_" + getModel().getMyHomeItem().getMyHomeNo(), "");
        if(token.isEmpty()) {
            loadAuthToken();
        } else {
            // Sets the approval flag the fragment checks before opening the visit-car list, then
            // copies the token to the shared "auth_token" key before loading cars.
            gsonPrefs.putBoolean("auth_token_approve_danji_" + getModel().getMyHomeItem().getMyHomeNo(), true);
            gsonPrefs.putString("auth_token", token);
            loadVisitCar();
        }
    }

    @Override
    public void loadMyHome() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<HomeListEntity>>, ConveniencePresentationModel> myHomeLoader
                    = new MyHomeLoader(getContext(), getDataManager(), getModel2());
            // The home result is handled by MyHomePresenter, which holds this presenter.
            getDisposables().add(myHomeLoader.subscribe(new MyHomePresenter(this)));
        }
    }

    @Override
    public void loadVisitors() {
        if(NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<List<PersonalInfoFace>>>, ConveniencePresentationModel> visitorListLoader
                    = new VisitorListLoader(getContext(), getDataManager(), getModel2());
            // The visitor result goes to VisitorListPresenter, with the subscription kept
            // alongside the others.
            getDisposables().add(visitorListLoader.subscribe(new VisitorListPresenter(this)));
        }
    }
}
