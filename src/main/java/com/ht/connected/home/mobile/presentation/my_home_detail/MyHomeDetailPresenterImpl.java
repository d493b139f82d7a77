/*
 * Drives the home detail screen. Each user action builds a request task over the shared model from
 * getModel2() and subscribes a handler that is given this presenter, so the handler can call back
 * into the view and into methods here. Household token, label and location requests record their
 * subscriptions in getDisposables(); the leave, delete, home list and push setting requests are
 * subscribed without doing so. SIP setup takes a separate path through repositories obtained from
 * Koin, with callbacks: configureSip stores the fetched configuration, then calls registerSip or
 * reloadSipAccount. Each of those shows loading and hides it on every outcome.
 */
package com.ht.connected.home.mobile.presentation.my_home_detail;

import android.content.Context;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.home.HomeListResponse;
import com.ht.connected.home.mobile.home.HomePushSettings;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeAuthTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeConfirmTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeDeleteTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeDetailFetchTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeDetailRequest;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeInviteFetchTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeLabelChangeTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeLabelUpdateTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeLeaveTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeListFetchTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeLocationUpdateTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomePushUpdater;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeSettingsFetchTask;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeSipPushUpdater;
import com.ht.connected.home.mobile.presentation.my_home_detail.request.MyHomeUpdateTask;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;

import retrofit2.Response;

/**
 * Presenter for the home detail screen. Each network action first calls checkNetworkOrShowError
 * and does nothing when that returns false.
 */
public class MyHomeDetailPresenterImpl extends BasePresenter<MyHomeDetailPresenter, MyHomeDetailPresentationModel>
    implements MyHomeDetailView {

  public MyHomeDetailPresenterImpl(Context context, MyHomeDetailPresenter view,
      MyHomeDetailPresentationModel model) {
    super(context, view, model);
    // The view gets its presenter here, so this must run before the fragment's view is created.
    getView().render(this);
  }

  @Override
  public MyHomeDetailPresentationModel getPresentationModel() {
    return getModel2();
  }

  @Override
  public void loadHouseholdToken(boolean navigateOnSave, boolean fromList) {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // Dong, ho and site id are read from the model's MyHomeItem, so that item must be set in the
      // model before this runs.
      RequestExecutor<Response<ApiResponse<TokenInfo>>, MyHomeDetailPresentationModel> myHomeUpdateTask =
          new MyHomeUpdateTask(getContext(), getDataManager(), getModel2(),
              getModel2().getMyHomeItem().getDong(),
              getModel2().getMyHomeItem().getHo(), getModel2().getMyHomeItem().getSiteId());
      // The two flags are passed only to the result handler, not to the request.
      getDisposables().add(myHomeUpdateTask.subscribe(new MyHomeAuthTask(this, navigateOnSave, fromList)));
    }
  }

  @Override
  public void leaveHome() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // Leaving starts with a settings fetch; MyHomeConfirmTask handles its result.
      new MyHomeSettingsFetchTask(getContext(), getDataManager(), getModel2())
          .subscribe(new MyHomeConfirmTask(this));
    }
  }

  @Override
  public void release() {
    // hideLoading is null-safe on the fragment side, so this is fine after the view is gone.
    super.clear();
    // super.clear() is called here rather than clear2(), and loading is hidden after it.
    getView().hideLoading();
  }

  // Removes the push token from the SIP server, retrying when asked to.
  public void reloadSipAccount() {
    reloadSipAccount(true);
  }

  /**
   * retryAllowed is true only on the call from the public overload and false on the retry, so at
   * most one retry follows the first attempt.
   */
  private void reloadSipAccount(final boolean retryAllowed) {
    getView().showLoading();
    // The repository is looked up from Koin on every call, and its callback is set before the
    // delete starts.
    final SipRepository sipRepository = org.koin.java.KoinJavaComponent.get(SipRepository.class);
    sipRepository.setCallback(new SipRepository.SipCallback() {
      @Override
      public void onSuccess(Response response) {
        getView().hideLoading();
      }

      @Override
      public void onRetryableError(Response response) {
        // The callback retries once by calling the method again, which shows loading again and repeats
        // the same token removal. A second retryable error ends the attempt.
        if (retryAllowed) {
          reloadSipAccount(false);
        } else {
          getView().hideLoading();
        }
      }

      @Override
      public void onError(String errorMsg) {
        getView().hideLoading();
      }
    });
    // The push token is read from AppPrefs at the moment of the call.
    sipRepository.deletePushTokenAT(AppPrefs.getPushToken(getContext()));
  }

  @Override
  public void updateLabel() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // This method takes no label of its own; the task is given the model, which is where
      // setLabel stores one.
      RequestExecutor<Response<ApiResult>, MyHomeDetailPresentationModel> updater =
          new MyHomeLabelUpdateTask(getContext(), getDataManager(), getModel2());
      getDisposables().add(updater.subscribe(new MyHomeLabelChangeTask(this)));
    }
  }

  // Fetches and stores the SIP configuration, then registers or removes the push token.
  public void configureSip(final boolean doRegisterAfter) {
    // The configuration is stored under "SIP_CONFIG_JSON_DATA" before the token call starts.
    final GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new Gson());
    getView().showLoading();
    InfoRepository infoRepository = org.koin.java.KoinJavaComponent.get(InfoRepository.class);
    // Every outcome except an auth error hides loading; on an auth error configureSip runs again
    // and shows loading once more.
    infoRepository.setCallback(new BaseViewModel.ResponseCallback() {
      @Override
      public void onSuccess(Response result) {
        getView().hideLoading();
        // The body is cast to the common ApiResponse type, not the common2 type the request tasks
        // use; a body of any other type throws ClassCastException here.
        com.ht.connected.home.mobile.api.common.ApiResponse sipConfigResponse = (com.ht.connected.home.mobile.api.common.ApiResponse) result.body();
        gsonPrefs.putObject("SIP_CONFIG_JSON_DATA", sipConfigResponse.getData());
        // true posts the push token and false removes it. Both paths show loading again.
        if (doRegisterAfter) {
          registerSip();
        } else {
          reloadSipAccount();
        }
      }

      @Override
      public void onAuthError(Response result) {
        // An auth error repeats the whole configuration fetch with the same flag.
        configureSip(doRegisterAfter);
      }

      @Override
      public void onError(ErrorApi errorApi) {
        getView().hideLoading();
      }
    });

    // parseInt throws NumberFormatException when the site id is null or not a plain integer.
    infoRepository.getSipConfig(Integer.parseInt(getModel2().getMyHomeItem().getSiteId()));
  }

  @Override
  public void setLabel(String label) {
    // This only stores the label in the model; nothing is sent until updateLabel runs.
    getModel2().setChangeLabel(label);
  }

  // Posts the push token to the SIP server, retrying when asked to.
  public void registerSip() {
    registerSip(true);
  }

  private void registerSip(final boolean retryAllowed) {
    getView().showLoading();
    // As in reloadSipAccount, the repository comes from Koin on each call, and the callback is set
    // before the post starts.
    final SipRepository sipRepository = org.koin.java.KoinJavaComponent.get(SipRepository.class);

    sipRepository.setCallback(new SipRepository.SipCallback() {
      @Override
      public void onSuccess(Response response) {
        getView().hideLoading();
      }

      @Override
      public void onRetryableError(Response response) {
        // Same retry pattern as reloadSipAccount: the token is posted again at most once.
        if (retryAllowed) {
          registerSip(false);
        } else {
          getView().hideLoading();
        }
      }

      @Override
      public void onError(String errorMsg) {
        getView().hideLoading();
      }
    });
    // This posts the same AppPrefs push token that reloadSipAccount removes.
    sipRepository.postPushTokenAT(AppPrefs.getPushToken(getContext()));
  }

  @Override
  public void deleteHome() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // Deleting starts with a detail fetch; MyHomeDeleteTask handles its result.
      new MyHomeDetailFetchTask(getContext(), getDataManager(), getModel2()).subscribe(new MyHomeDeleteTask(this));
    }
  }

  @Override
  public void updateLocation() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      RequestExecutor<Response<ApiResult>, MyHomeDetailPresentationModel> locationUpdateTask =
          new MyHomeLocationUpdateTask(getContext(), getDataManager(), getModel2());
      // The result of the location update goes to MyHomeLeaveTask.
      getDisposables().add(locationUpdateTask.subscribe(new MyHomeLeaveTask(this)));
    }
  }

  @Override
  public void loadHomeList() {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // The result of the home list fetch goes to MyHomeInviteFetchTask.
      new MyHomeListFetchTask(getContext(), getDataManager(), getModel2()).subscribe(
          new MyHomeInviteFetchTask(this));
    }
  }

  @Override
  public void setSipPushEnabled(boolean isSipPushEnabled) {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      // The request carries one entry with only the home number and the SIP push flag.
      HomeListResponse homeListResponse = new HomeListResponse();
      HomePushSettings homePushSettings = new HomePushSettings();
      homePushSettings.setHomeNo(getModel2().getMyHomeItem().getMyHomeNo());
      homePushSettings.setIsSipPush(isSipPushEnabled);
      homeListResponse.getHomeList().add(homePushSettings);
      // MyHomeSipPushUpdater is given the same flag that was sent.
      new MyHomeDetailRequest(getContext(), getDataManager(), getModel2(), homeListResponse).subscribe(
          new MyHomeSipPushUpdater(this, isSipPushEnabled));
    }

    // This runs after the network block whatever its result. loadHouseholdToken checks the network again
    // before sending, and gets the new flag as its first argument.
    if (getModel2().getMyHomeItem().getHomeType() == MyHomeItem.HomeType.APT) {
      // For example, an APT home switching SIP push on calls loadHouseholdToken(true, false),
      // whose handler gets navigateOnSave true and fromList false.
      loadHouseholdToken(isSipPushEnabled, false);
    }
  }

  @Override
  public void setPushEnabled(boolean isPushEnabled) {
    if (NetworkChecks.checkNetworkOrShowError(getContext())) {
      HomeListResponse homeListResponse = new HomeListResponse();
      HomePushSettings homePushSettings = new HomePushSettings();
      // The request carries one entry with only the home number and the push flag. No APT reload
      // follows here.
      homePushSettings.setHomeNo(getModel2().getMyHomeItem().getMyHomeNo());
      homePushSettings.setIsPush(isPushEnabled);
      homeListResponse.getHomeList().add(homePushSettings);
      // MyHomePushUpdater is given the same flag that was sent.
      new MyHomeDetailRequest(getContext(), getDataManager(), getModel2(), homeListResponse).subscribe(
          new MyHomePushUpdater(this, isPushEnabled));
    }
  }
}
