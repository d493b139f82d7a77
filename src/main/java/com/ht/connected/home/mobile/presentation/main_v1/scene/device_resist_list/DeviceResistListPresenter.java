/*
 * Connects the fragment view with its presentation model. Construction passes the presenter to the
 * view at once through render, and clearing also hides the view's progress bar.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class DeviceResistListPresenter extends BasePresenter<DeviceResistView, DeviceResistListPresentationModel>
                                implements PresentationModelProvider {

    public DeviceResistListPresenter(Context context, DeviceResistView view, DeviceResistListPresentationModel model){
        super(context, view, model);
        // The view gets its presenter reference here, because the fragment does not keep the
        // constructed instance.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
        getView().hideProgress();
    }

    @Override
    public DeviceResistListPresentationModel getModel() {
        return getModel2();
    }
}
