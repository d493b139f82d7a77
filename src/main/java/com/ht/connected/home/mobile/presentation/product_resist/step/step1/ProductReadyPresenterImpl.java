/*
 * Ties the step's view to its model: building it hands the presenter to the view through render,
 * and getModel returns the model kept by the base presenter.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

/**
 * <p>
 * Product Ready Presenter Impl
 * </p>
 */
public class ProductReadyPresenterImpl extends BasePresenter<ProductReadyView, ProductReadyPresentationModel> implements ProductReadyPresenter {


	public ProductReadyPresenterImpl(Context context, ProductReadyView view, ProductReadyPresentationModel model) {
		super(context, view, model);
		// Runs during construction, so the view already holds this presenter when the constructor
		// returns.
		getView().render(this);

	}


	@Override
	public void clear2() {
		super.clear2();
	}

	@Override
	public ProductReadyPresentationModel getModel() {
		// Returns the model the base presenter kept from the constructor.
		return super.getModel2();
	}
}
