/*
 * Presenter for the registration complete screen. It adds no logic beyond handing itself to the
 * view and returning the model held by the base class.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.complete;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class DeviceRegistrationCompletePresenterImpl extends BasePresenter<DeviceRegistrationCompleteView, DeviceRegistrationCompletePresentationModel> implements DeviceRegistrationCompletePresenter {

    public DeviceRegistrationCompletePresenterImpl(Context context, DeviceRegistrationCompleteView view, DeviceRegistrationCompletePresentationModel model) {
        super(context, view, model);
        // Registers itself with the view during construction, so the fragment's presenter field is
        // set as soon as this constructor returns.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public DeviceRegistrationCompletePresentationModel getModel() {
        // Returns the model that the base class keeps and exposes through getModel2.
        return getModel2();
    }
}
