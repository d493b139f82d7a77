/*
 * Links RoomsAddFragment to the shared presentation model. The constructor passes context, view
 * and model to BasePresenter, then calls render on the view with itself, so building the presenter
 * is enough to connect them.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class RoomsAddPresenter extends BasePresenter<RoomsAddView, RoomsAddPresentationModel>
        implements RoomsAddPresenterContract {

    public RoomsAddPresenter(Context context, RoomsAddView view, RoomsAddPresentationModel presentationModel) {
        super(context, view, presentationModel);
        getView().render(this);
    }

    @Override
    public RoomsAddPresentationModel getModel() {
        return getPresentationModel();
    }
}
