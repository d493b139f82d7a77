/*
 * Builds the change-password call for the RequestExecutor base to run. It reads the current and
 * new passwords from the shared model and hashes each with SHA-256. It then returns the data
 * manager's changePassword observable, sending the login token and both digests.
 */
package com.ht.connected.home.mobile.presentation.change_password.flow;

import android.content.Context;

import com.ht.connected.home.mobile.account.PasswordChangeRequest;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.crypto.HashUtils;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordPresentationModel;

import io.reactivex.Observable;

import retrofit2.Response;

public class ChangePasswordTask extends RequestExecutor<Response<ApiResult>, ChangePasswordPresentationModel> {
    public ChangePasswordTask(Context applicationContext, ApiFacade dataManager, ChangePasswordPresentationModel changePasswordModel) {
        super(applicationContext, dataManager, changePasswordModel);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        // Only digests leave the device. The model must already hold a login item with a token,
        // because it is dereferenced directly.
        String nowPassword = HashUtils.hash("SHA-256", getModel().getNowPassword());
        String newPassword = HashUtils.hash("SHA-256", getModel().getNewPassword());
        return getDataManager().changePassword(getModel().getLoginItem().getToken(), new PasswordChangeRequest(nowPassword, newPassword));
    }
}
