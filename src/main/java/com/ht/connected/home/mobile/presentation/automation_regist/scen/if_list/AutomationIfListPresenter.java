/*
 * Links the if-list view to its model: the constructor passes itself to the view through render,
 * and getPresentationModel exposes the model held by BasePresenter.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutomationIfListPresenter extends BasePresenter<AutomationIfListView, AutomationIfListPresentationModel> implements AutomationIfListContract {

    public AutomationIfListPresenter(Context context, AutomationIfListView view, AutomationIfListPresentationModel model) {
        super(context, view, model);
        // The view must already be able to accept render when the presenter is constructed.
        getView().render(this);
    }

    @Override
    public AutomationIfListPresentationModel getPresentationModel() {
        return getModel();
    }

}
