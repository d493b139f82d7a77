/*
 * Drives the security-password screen. It registers itself with the view on construction and edits
 * the model's input password in place for each key press. On confirm it stores a guard type and
 * sends it, with the password, through the SecurityRepository obtained from Koin. The repository
 * callback closes the screen on success and shows the error on failure. On an auth error it starts
 * an approve-token request, whose result SecurityPasswordApprovePresenter handles.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import android.content.Context;

import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.token.TokenInfo;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.api.common.ErrorApi;
import com.ht.connected.home.mobile.base.viewmodel.BaseViewModel;
import com.ht.connected.home.mobile.base.viewmodel.SecurityRepository;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.security_password.approve.ApproveTokenRequest;
import com.ht.connected.home.mobile.presentation.security_password.approve.SecurityPasswordApprovePresenter;

import retrofit2.Response;

public class SecurityPasswordPresenterImpl extends BasePresenter<SecurityPasswordView, SecurityPasswordPresentationModel> implements SecurityPasswordPresenter {

    public SecurityPasswordPresenterImpl(Context context, SecurityPasswordView view, SecurityPasswordPresentationModel model) {
        super(context, view, model);

        // render gives this presenter to the view, which reads the model through it when its views
        // are set up.
        getView().render(this);
    }

    public void requestLoginToken() {
        // When the check fails, no token request is started.
        if (NetworkChecks.checkNetworkOrShowError(getContext())){
            RequestExecutor<Response<ApiResponse<TokenInfo>>, SecurityPasswordPresentationModel> loginRequest = new ApproveTokenRequest(getContext(), getDataManager(), getModel());
            getDisposables().add(loginRequest
                    .subscribe((new SecurityPasswordApprovePresenter(this))));
        }
    }

    @Override
    public void confirmAbsenceGuard() {
        // The absence path stores its guard code and then submits with the password currently in
        // the model.
        getModel().setGuardType("HAH003");
        getModel().setInputPassword(getModel().getInputPassword());
        submitGuardSetting();
    }

    @Override
    public void clear2() {
        // The view's progress is hidden after the base clearing, so the spinner disappears along
        // with the request.
        super.clear2();
        getView().hideProgress();
    }

    @Override
    public void confirmNoneGuard() {
        // The none path stores its own guard code and otherwise follows the same steps as
        // confirmAbsenceGuard.
        getModel().setGuardType("HAH004");
        getModel().setInputPassword(getModel().getInputPassword());
        submitGuardSetting();
    }

    @Override
    public SecurityPasswordPresentationModel getPresentationModel() {
        return getModel();
    }

    @Override
    public void clearPassword() {
        getPresentationModel().setInputPassword("");
    }

    @Override
    public void deleteDigit() {
        // Empty input is left unchanged; otherwise the last character is dropped, for example
        // "123" becomes "12".
        if (getPresentationModel().getInputPassword().length() != 0) {
            getPresentationModel().setInputPassword(getPresentationModel().getInputPassword().substring(0, getPresentationModel().getInputPassword().length() - 1));
        }
    }

    @Override
    public void appendDigit(final Integer number) {
        // Input past the fourth character is ignored, for example "1234" plus 5 stays "1234".
        if (getPresentationModel().getInputPassword().length() < 4) {
            getPresentationModel().setInputPassword(getPresentationModel().getInputPassword() + number);
        }
    }

    public void submitGuardSetting() {
        // Shown before the request starts; success and error hide it, while the auth-error path
        // leaves it up for the token request.
        getView().showProgress();

        // The repository is looked up from Koin again on every submit.
        SecurityRepository securityRepository = org.koin.java.KoinJavaComponent.get(SecurityRepository.class);
        // The callback is set before putSecurityGuardControl is called, so the result of that
        // call reaches this handler.
        securityRepository.setCallback(new BaseViewModel.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                getView().hideProgress();
                getView().closeScreen();
            }

            @Override
            public void onAuthError(Response response) {
                // token expired: request a new one before retrying
                requestLoginToken();
            }

            @Override
            public void onError(ErrorApi error) {
                getView().hideProgress();
                getView().showError(error.getErrorTitle(), error.getErrorDescription());
            }
        });

        // Sends the guard type and the password as they are in the model at this moment.
        securityRepository.putSecurityGuardControl(getModel().getGuardType(), getModel().getInputPassword());
    }
}
