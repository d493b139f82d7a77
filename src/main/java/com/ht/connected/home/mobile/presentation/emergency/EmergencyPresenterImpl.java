/*
 * Presenter for the emergency alert. getModel exposes the model that the fragment reads the
 * message from, and onEmergencyAck hides the alert and then closes the screen.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

/**
 * Presenter of the emergency alert. Its constructor hands it to the view, so EmergencyActivity
 * builds it only for that side effect.
 */
public class EmergencyPresenterImpl extends BasePresenter<EmergencyView, EmergencyPresentationModel> implements EmergencyPresenter {

    public EmergencyPresenterImpl(Context context, EmergencyView view, EmergencyPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public EmergencyPresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void onEmergencyAck() {
        // The release buttons only close the alert; the emergency itself is released from the
        // dashboard.
        getView().hideEmergencyAlert();
        // hideEmergencyAlert runs first, so the alert is hidden even when closeScreen finds no
        // activity and returns without finishing.
        getView().closeScreen();
    }

    @Override
    public void onEmergencyCall() {
        // Nothing in the code calls this: both buttons of the layout are release buttons.
    }
}
