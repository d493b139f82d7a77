/*
 * Links the home-authority view to its presentation model. The constructor hands itself to the
 * view through render, and clear hides the view's progress indicator after the base clearing.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class HomeAuthPresenter extends BasePresenter<HomeAuthView, HomeAuthPresentationModel> implements HomeAuthPresenterContract {
	public HomeAuthPresenter(Context context, HomeAuthView view, HomeAuthPresentationModel model) {
		super(context, view, model);
		getView().render(this);
	}

	@Override
	public HomeAuthPresentationModel getPresentationModel() {
		return getModel();
	}

	@Override
	public void clear() {
		super.clear();
		getView().hideProgress();
	}
}
