/*
 * Connects the fragment's view contract to the presentation model. Its constructor asks the view
 * to render with this presenter right away, and the view then reads the shared model through
 * getPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_if_detail;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutomationDeviceIfDetailPresenter extends BasePresenter<AutomationDeviceIfDetailViewContract, AutomationDeviceIfDetailPresentationModel> implements AutomationDeviceIfDetailView {

    public AutomationDeviceIfDetailPresenter(Context context, AutomationDeviceIfDetailViewContract view, AutomationDeviceIfDetailPresentationModel model) {
        super(context, view, model);
        // Runs after super, which stores the view and model that getView and getModel return.
        getView().render(this);
    }



    @Override
    public AutomationDeviceIfDetailPresentationModel getPresentationModel() {
        return getModel();
    }
}
