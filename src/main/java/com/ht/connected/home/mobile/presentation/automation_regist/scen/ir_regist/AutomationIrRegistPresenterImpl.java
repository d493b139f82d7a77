/*
 * Builds a presenter over BasePresenter that passes itself to the view's render method in its
 * constructor. getModel returns the base class's presentation model, typed as the IR registration
 * model.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

/**
 * Presenter that hands itself to its view as soon as it is built, and exposes the model it was
 * given as the IR registration model.
 */
public class AutomationIrRegistPresenterImpl extends BasePresenter<AutomationIrRegistView, AutomationIrRegistPresentationModel> implements AutomationIrRegistPresenter {

    public AutomationIrRegistPresenterImpl(Context context, AutomationIrRegistView view, AutomationIrRegistPresentationModel model) {
        super(context, view, model);

        // The view receives this presenter during construction, so it must be able to take it
        // before the presenter is fully set up.
        getView().render(this);
    }

    /**
     * getModel only forwards to getPresentationModel, so the view and the presenter always share
     * the base class's model object.
     */
    @Override
    public AutomationIrRegistPresentationModel getModel() {
        return getPresentationModel();
    }
}
