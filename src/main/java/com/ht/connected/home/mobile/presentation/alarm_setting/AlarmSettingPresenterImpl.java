/*
 * Presenter for the alarm screen. Its constructor registers itself with the view through render.
 * loadAlarmSetting and setAlarmEnabled each build a task over the shared model and subscribe a
 * result presenter to it. clear hides the view's progress and clears the inherited disposables.
 */
package com.ht.connected.home.mobile.presentation.alarm_setting;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.alarm_setting.user.AlarmPushPresenter;
import com.ht.connected.home.mobile.presentation.alarm_setting.user.AlarmPushSaveTask;
import com.ht.connected.home.mobile.presentation.alarm_setting.user.AlarmUserLoadTask;
import com.ht.connected.home.mobile.presentation.alarm_setting.user.AlarmUserPresenter;

public class AlarmSettingPresenterImpl extends
    BasePresenter<AlarmSettingView, AlarmSettingPresentationModel> implements
    AlarmSettingPresenter {

    public AlarmSettingPresenterImpl(final Context context, final AlarmSettingView view,
        final AlarmSettingPresentationModel model) {

        super(context, view, model);

        getView().render(this);
    }

    @Override
    public void clear() {

        super.clear();

        getView().hideProgress();
        getDisposables().clear();
    }

    @Override
    public void loadAlarmSetting() {

        // The load task is created only when checkNetworkOrShowError returns true; otherwise
        // nothing is loaded.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            new AlarmUserLoadTask(getContext(), getDataManager(), getPresentationModel())
                .subscribe(new AlarmUserPresenter
                    (this));
        }
    }

    @Override
    public void setAlarmEnabled(final boolean enabled) {

        // Stored before the task is built, so the task receives the model with the new flag.
        // Unlike loading, no network check runs first.
        getPresentationModel().setChangeUserPush(enabled);
        new AlarmPushSaveTask(getContext(), getDataManager(), getPresentationModel())
            .subscribe(
                new AlarmPushPresenter(this));
    }

    @Override
    public AlarmSettingPresentationModel getModel() {

        // Returns the shared instance, so the fragment's login-item updates reach later tasks.
        return getPresentationModel();
    }
}
