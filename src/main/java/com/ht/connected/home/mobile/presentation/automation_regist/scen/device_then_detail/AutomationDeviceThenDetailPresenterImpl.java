/*
 * Connects the view and the presentation model. The constructor gives the model to BasePresenter
 * and immediately calls render on the view with this presenter.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutomationDeviceThenDetailPresenterImpl extends BasePresenter<AutomationDeviceThenDetailPresenter, AutomationDeviceThenDetailPresentationModel> implements AutomationDeviceThenDetailView  {

    public AutomationDeviceThenDetailPresenterImpl(Context context, AutomationDeviceThenDetailPresenter view, AutomationDeviceThenDetailPresentationModel model) {
        super(context, view, model);
        // Rendering happens inside the constructor, so the view receives the presenter as soon as
        // it is built.
        getView().render(this);


    }

    @Override
    public AutomationDeviceThenDetailPresentationModel getPresentationModel() {
        // Returns the same model instance the activity created, so the view and the activity see
        // the same state.
        return getModel();
    }
}
