/*
 * Joins the ready-step view and model through BasePresenter, and passes itself to the view's
 * render during construction.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.ready;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class DeviceModeReadyPresenterImpl extends BasePresenter<DeviceModeReadyView, DeviceModeReadyPresentationModel> implements
        DeviceModeReadyPresenter {

	public DeviceModeReadyPresenterImpl(Context context, DeviceModeReadyView view, DeviceModeReadyPresentationModel model) {
		super(context, view, model);
		// Runs inside the constructor, so the view gets this presenter as soon as it exists.
		getView().render(this);
	}

	@Override
	public DeviceModeReadyPresentationModel getPresentationModel() {
		return getModel();
	}

	@Override
	public void clear() {
		super.clear();
	}
}
