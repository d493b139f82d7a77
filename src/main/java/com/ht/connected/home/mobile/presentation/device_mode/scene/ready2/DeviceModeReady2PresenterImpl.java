/*
 * Presenter for this step that keeps the context, view and model in BasePresenter and, once
 * constructed, hands itself to the view.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready2;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class DeviceModeReady2PresenterImpl extends BasePresenter<DeviceModeReady2View, DeviceModeReady2PresentationModel> implements DeviceModeReady2Presenter {

    public DeviceModeReady2PresenterImpl(Context context, DeviceModeReady2View view, DeviceModeReady2PresentationModel model) {
        super(context, view, model);
        // Runs after super, so getView returns the view and the fragment receives this presenter.
        getView().render(this);
    }

    @Override
    public DeviceModeReady2PresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void clear2() {
        super.clear2();

    }

}
