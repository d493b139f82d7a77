/*
 * Builds the request that reads the stored push flag for this device: createObservable takes the
 * device's Android ID and the login token from the shared model and returns the getPushUser call,
 * whose PushDeviceEntity reply AlarmUserPresenter applies to the view.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting.user;

import android.content.Context;
import android.provider.Settings;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class AlarmUserLoadTask extends RequestExecutor<Response<ApiResponse<PushDeviceEntity>>, AlarmSettingPresentationModel> {
    public AlarmUserLoadTask(Context context, ApiFacade dataManager, AlarmSettingPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<PushDeviceEntity>>> createObservable() {
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The token is read from the model each time the observable is created, so a login
        // refreshed onto the model is used by the next request.
        return getDataManager().getPushUser(getModel().getLoginItem().getToken(), androidId);

    }
}
