/*
 * Shows a per-device loading mark that ends on a timeout. startLoadingDevice marks a key in the
 * presentation model's UI loading map and schedules a delayed emission. When the delay runs out,
 * onLoadingFinished clears the mark and posts a DEVICE_LOADING_FINISH event on the default
 * EventBus. stopLoadingDevice cancels the wait early and clears the mark without posting anything.
 * disposableMap and the UI loading map are kept in step by key, and each timer is also added to
 * getDisposables().
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Tracks device loading keys. Each key maps to at most one pending Disposable in disposableMap.
 */
public class MainV1PresenterImpl extends BasePresenter<MainV1Presenter, MainV1PresentationModel> implements MainV1View {

    /**
     * Maps each key to the timer still waiting for it; an entry is removed on stop or when the
     * timer finishes.
     */
    private HashMap<String, Disposable> disposableMap;

    /**
     * Registers itself with the view right away, so the view has its presenter as soon as
     * construction ends.
     */
    public MainV1PresenterImpl(Context context, MainV1Presenter view, MainV1PresentationModel model) {
        super(context, view, model);
        getView().render(this);
        disposableMap = new HashMap<>();
    }

    @Override
    public void startLoadingDevice(String deviceKey) {
        // Any entry pending under the same key is stopped first, so repeating a start replaces the
        // old wait instead of adding a second one.
        stopLoadingDevice(deviceKey);
        Logger.d("startLoadingDevice key " + deviceKey);
        // A null or empty key stops nothing and starts nothing.
        if (deviceKey == null || deviceKey.isEmpty()) {
            return;
        }
        // Wait in seconds: 20 by default, 2 for keys containing "_OnOff_Loading", "_AllOff" or
        // "_AllOn".
        int waitTimeOut = 20;
        // Matching is by substring anywhere in the key, so "light_AllOn" waits 2 seconds and
        // "light_1" waits 20.
        if (deviceKey.contains("_OnOff_Loading") || deviceKey.contains("_AllOff") || deviceKey.contains("_AllOn")) {
            waitTimeOut = 2;
        }
        // The single emitted value is the key itself, so onLoadingFinished receives the same
        // string twice; observeOn delivers it on the Android main thread.
        Disposable disposable = Observable.just(deviceKey)
                .delay(waitTimeOut, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        loadingDeviceKey -> onLoadingFinished(deviceKey, loadingDeviceKey));
        // The callback runs on the main thread, so a call made on the main thread finishes these
        // puts before the callback can remove them.
        getPresentationModel().getUiDeviceLoadingMap().put(deviceKey, "TRUE");
        disposableMap.put(deviceKey, disposable);
        getDisposables().add(disposable);
    }

    @Override
    public void stopLoadingDevice(String text) {
        // A null key is ignored. An unknown key only clears map entries.
        if (text != null) {
            Logger.d("stopLoadingDevice key " + text);

            Disposable disposable = disposableMap.get(text);
            if (disposable != null) {
                // delete takes the timer out of the composite without disposing it; the next line
                // disposes it explicitly.
                getDisposables().delete(disposable);
                disposable.dispose();
            }
            // These removals run even when no timer was found, so a leftover mark is cleared as
            // well.
            getPresentationModel().getUiDeviceLoadingMap().remove(text);
            disposableMap.remove(text);
        }
    }

    @Override
    public void clear2() {
        super.clear2();

        // Hides the view's progress bar after the base clearing.
        getView().hideProgress();
    }

    @Override
    public MainV1PresentationModel getPresentationModel() {
        return getModel2();
    }

    /**
     * Removes the key from the loading map and from disposableMap, then builds a
     * DEVICE_LOADING_FINISH event with that key.
     */
    private void onLoadingFinished(String type, String loadingDeviceKey) {
        Logger.d("startLoadingDevice disposable key: " + type + "/ loadingDeviceKey: " + loadingDeviceKey);
        getPresentationModel().getUiDeviceLoadingMap().remove(loadingDeviceKey);
        disposableMap.remove(loadingDeviceKey);
        // The event is posted only when the timer runs out; stopping early posts nothing.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_FINISH, loadingDeviceKey));
    }
}
