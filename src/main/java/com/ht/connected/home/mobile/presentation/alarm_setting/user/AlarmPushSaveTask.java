/*
 * Builds the request that saves the user's push flag for this device: createObservable fills a
 * PushDeviceEntity with the model's pending push value and the device's Android ID, then returns
 * the update call made with the login token held in the model.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting.user;

import android.content.Context;
import android.provider.Settings;

import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingPresentationModel;
import com.ht.connected.home.mobile.repository.data.entity.user_v2.PushDeviceEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class AlarmPushSaveTask extends RequestExecutor<Response<ApiResult>, AlarmSettingPresentationModel> {
    public AlarmPushSaveTask(Context context, ApiFacade dataManager, AlarmSettingPresentationModel model) {
        super(context, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResult>> createObservable() {
        PushDeviceEntity pushDeviceEntity = new PushDeviceEntity();
        pushDeviceEntity.setPush(getModel().isChangeUserPush());
        // Settings.Secure.ANDROID_ID names the device, as in AlarmUserLoadTask, so the save and
        // the load identify the device the same way.
        pushDeviceEntity.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));

        return getDataManager().updatePushUser(getModel().getLoginItem().getToken(), pushDeviceEntity);

    }
}
