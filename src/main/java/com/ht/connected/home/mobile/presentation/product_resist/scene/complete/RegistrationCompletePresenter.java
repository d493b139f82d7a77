/*
 * Registration-complete presenter: the constructor passes context, view and model to the base
 * presenter and then hands itself to the view through render. getModel returns the base class's
 * getModel2.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class RegistrationCompletePresenter
        extends BasePresenter<HomewayRegistrationCompleteBinder, HomewayRegistrationCompletePresentationModel>
        implements HomewayRegistrationCompleteView {

    public RegistrationCompletePresenter(Context context, HomewayRegistrationCompleteBinder view , HomewayRegistrationCompletePresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public HomewayRegistrationCompletePresentationModel getModel() {
        return super.getModel2();
    }
}
