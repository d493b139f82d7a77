/*
 * Gives each presenter its context, view and model, the API facade, a Gson converter and one
 * CompositeDisposable for its subscriptions. clear and clearDisposables both empty that container,
 * and the extra getters return the same fields under other names.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.service.ApiService;
import com.ht.connected.home.mobile.api.store.ApiStore;

public abstract class BasePresenter<V extends BaseView, M extends BaseModel>
        implements Clearable {
    private Context context;
    private V view;
    private M model;
    private ApiFacade dataManager;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private com.google.gson.Gson converter;

    public BasePresenter(Context context, V view, M model) {
        this.context = context;
        this.view = view;
        this.model = model;
        // Obtained from ApiFacade.getInstance with a newly created ApiService and the ApiStore
        // instance, each time a presenter is constructed.
        this.dataManager = ApiFacade.getInstance(ApiService.create(), ApiStore.getInstance());
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        converter = new com.google.gson.Gson();
    }

    @Override
    public void clear() {
        // CompositeDisposable.clear disposes everything added so far but leaves the container
        // usable, so the presenter can add new subscriptions afterwards.
        disposables.clear();
    }

    public void clearDisposables() {
        disposables.clear();
    }

    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    public Context getContext() {
        return context;
    }

    public com.google.gson.Gson getConverter() {
        return converter;
    }

    public M getModel2() {
        return model;
    }

    public ApiFacade getDataManager() {
        return dataManager;
    }

    public V getView() {
        return view;
    }

    // Other names the presenters and their handlers call for the same members.
    public M getModel() {
        return model;
    }

    public M getPresentationModel() {
        return model;
    }

    public V getView2() {
        return view;
    }

    public Context getContext2() {
        return context;
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
