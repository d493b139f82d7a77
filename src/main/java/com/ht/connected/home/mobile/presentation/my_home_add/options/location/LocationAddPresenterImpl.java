/*
 * Links a LocationAddPresenter view to a LocationAddPresentationModel. When it is constructed, it
 * passes itself to the view's render, and the view then reads the model through
 * getPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class LocationAddPresenterImpl extends BasePresenter<LocationAddPresenter, LocationAddPresentationModel> implements LocationAddView {

    public LocationAddPresenterImpl(Context context, LocationAddPresenter view, LocationAddPresentationModel model) {
        super(context, view, model);
        getView().render(this);

    }

    @Override
    public LocationAddPresentationModel getPresentationModel() {
        return getModel();
    }


}
