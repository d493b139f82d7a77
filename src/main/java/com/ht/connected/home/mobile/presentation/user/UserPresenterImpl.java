/*
 * Runs the user screen's network work: saving a nickname, and a sign-out sequence. That sequence
 * starts with a home-list request, then handles SIP push for apartment homes one index at a time,
 * and ends with a token refresh. Each request is built with the shared presentation model, and its
 * result goes to a small presenter object constructed with this instance. The public steps
 * collectAptItems, registerAptSip, loadSipConfig and finishSipUpdate continue the sequence by
 * index. After the last apartment home, the SIP push flag and stored auth token are reset before
 * the refresh. Most subscriptions are added to the base disposables, so clear can drop them.
 */
package com.ht.connected.home.mobile.presentation.user;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.InfoRepository;
import com.ht.connected.home.mobile.base.viewmodel.SipRepository;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.user.task.AuthTokenPresenter;
import com.ht.connected.home.mobile.presentation.user.task.ChangeLabelRequest;
import com.ht.connected.home.mobile.presentation.user.task.MyHomeListPresenter;
import com.ht.connected.home.mobile.presentation.user.task.MyHomeRequest;
import com.ht.connected.home.mobile.presentation.user.task.NicknameChangePresenter;
import com.ht.connected.home.mobile.presentation.user.task.PersonalInfoUpdateRequest;
import com.ht.connected.home.mobile.presentation.user.task.RefreshTokenRequest;
import com.ht.connected.home.mobile.presentation.user.task.ResultCodePresenter;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;

import retrofit2.Response;

public class UserPresenterImpl extends BasePresenter<UserView, UserPresentationModel> implements UserPresenter {

    public UserPresenterImpl(Context context, UserView view, UserPresentationModel model) {
        super(context, view, model);

        // Handing itself to the view here is what gives the fragment its presenter, so this
        // constructor has to run before the fragment's views are built.
        getView().render(this);
    }

    @Override
    public void clear() {
        super.clear();
        // Hides any spinner left by an unfinished request, then clears the disposables so their
        // results no longer reach the view.
        getView().hideProgress();
        getDisposables().clear();
    }

    @Override
    public UserPresentationModel getModel() {
        return getPresentationModel();
    }

    public void disableAptSipPush(int index) {
        disableAptSipPush(index, true);
    }

    /**
     * retryAllowed is true only when called through the public overload, which limits each index
     * to one retry.
     */
    private void disableAptSipPush(final int index, final boolean retryAllowed) {
        getView().showProgress();
        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());

        SipRepository sipRepository = org.koin.java.KoinJavaComponent.get(SipRepository.class);
        sipRepository.setCallback(new SipRepository.SipCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                // Example: with three apartment homes at index 1, 3 > 2, so registration moves to
                // index 2. At index 2, 3 > 3 fails, so the flag and token are reset and
                // finishSipUpdate runs.
                if ((getModel().getMyAPTHomeItemList().size() > index + 1)) {
                    registerAptSip(index + 1);
                } else {
                    gsonPrefs.putBoolean("set_apt_sip_push", false);
                    gsonPrefs.putString("auth_token", "");
                    finishSipUpdate();
                }
            }

            @Override
            public void onRetryableError(Response response) {
                // Re-issues the delete for the same index once; a second one counts as an error.
                if (retryAllowed) {
                    disableAptSipPush(index, false);
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(String message) {
                getView().hideProgress();
            }
        });
        // Deletes using the device push token from AppPrefs; the callback set above handles the
        // outcome.
        sipRepository.deletePushTokenAT(AppPrefs.getPushToken(getContext()));
    }

    @Override
    public void saveNickname() {
        // Without a network connection an error is shown and no request is subscribed.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResult>, UserPresentationModel> requestExecutor = new ChangeLabelRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(requestExecutor.subscribe(new NicknameChangePresenter(this)));
        }
    }

    public void registerAptSip(int index) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Reads the dong, ho and site ID of the apartment home at index, so index must be
            // within the list. AuthTokenPresenter is also given that index.
            RequestExecutor<Response<ApiResponse<TokenInfo>>, UserPresentationModel> requestExecutor = new PersonalInfoUpdateRequest(getContext(), getDataManager(), getPresentationModel(), getModel().getMyAPTHomeItemList().get(index).getDong(),
                    getModel().getMyAPTHomeItemList().get(index).getHo(),
                    getModel().getMyAPTHomeItemList().get(index).getSiteId());
            getDisposables().add(requestExecutor.subscribe(new AuthTokenPresenter(this, index)));
        }
    }

    @Override
    public void setChangeLabel(String label) {
        getPresentationModel().setChangeLabel(label);
    }

    public void loadSipConfig(int index) {
        GsonPrefs gsonPrefs = new GsonPrefs(getContext(), new com.google.gson.Gson());
        getView().showProgress();
        InfoRepository infoRepository = org.koin.java.KoinJavaComponent.get(InfoRepository.class);
        infoRepository.setCallback(new BaseViewModel.ResponseCallback() {

            @Override
            public void onAuthError(Response response) {
                // An auth error sends the config request again for the same index.
                loadSipConfig(index);
            }

            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                com.ht.connected.home.mobile.api.common.ApiResponse body = (com.ht.connected.home.mobile.api.common.ApiResponse) response.body();
                // Stores the returned SIP config under SIP_CONFIG_JSON_DATA before push is
                // disabled for this home.
                gsonPrefs.putObject("SIP_CONFIG_JSON_DATA", body.getData());
                disableAptSipPush(index);
            }

            @Override
            public void onError(ErrorApi errorResponse) {
                getView().hideProgress();
                // A failed config fetch skips this home: the next index is tried, or, after the
                // last one, the sequence ends the same way as disableAptSipPush does.
                if ((getModel().getMyAPTHomeItemList().size() > index + 1)) {
                    registerAptSip(index + 1);
                } else {
                    gsonPrefs.putBoolean("set_apt_sip_push", false);
                    gsonPrefs.putString("auth_token", "");
                    finishSipUpdate();
                }
            }
        });
        // siteId is a String parsed to int, so a non-numeric value throws NumberFormatException
        // before any request is sent.
        infoRepository.getSipConfig(Integer.parseInt((getModel().getMyAPTHomeItemList().get(index).getSiteId())));
    }

    public void finishSipUpdate() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            new RefreshTokenRequest(getContext(), getDataManager(), getPresentationModel()).subscribe(new ResultCodePresenter(this));
        }
    }

    public void collectAptItems() {
        // Keeps only apartment homes with SIP push enabled, in list order, and appends them to the
        // model's apartment list.
        for (MyHomeItem myHomeItem : getPresentationModel().getMyHomeItemList()) {
            if ((myHomeItem.getHomeType() == MyHomeItem.HomeType.APT) && myHomeItem.isSipPush()) {
                getModel().getMyAPTHomeItemList().add(myHomeItem);
            }
        }
        // An empty list means no SIP work, so the token refresh runs at once; otherwise processing
        // starts at index 0.
        if (getModel().getMyAPTHomeItemList().size() > 0) {
            registerAptSip(0);
        } else {
            finishSipUpdate();
        }
    }

    @Override
    public void signOut() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // Sign-out begins with the home-list request built from the shared model;
            // MyHomeListPresenter receives the response.
            RequestExecutor<Response<ApiResponse<HomeListEntity>>, UserPresentationModel> requestExecutor = new MyHomeRequest(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(requestExecutor.subscribe(new MyHomeListPresenter(this)));
        }
    }
}
