/*
 * Ties the view to its model; the constructor passes itself to the view through render, and the
 * view reaches the model through getPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutomationThenListPresenter extends BasePresenter<AutomationThenListView, AutomationThenListPresentationModel> implements AutomationThenListPresenterContract {

    public AutomationThenListPresenter(Context context, AutomationThenListView view, AutomationThenListPresentationModel model) {
        super(context, view, model);
        // The view gets this presenter while the constructor is still running.
        getView().render(this);
    }

    @Override
    public AutomationThenListPresentationModel getPresentationModel() {
        return getModel();
    }
}
