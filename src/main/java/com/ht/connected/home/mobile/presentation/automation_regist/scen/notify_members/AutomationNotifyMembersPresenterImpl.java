/*
 * Links the fragment to the presentation model. The constructor hands this presenter to the
 * fragment through render, and the fragment then reads and changes the shared model through
 * getModel.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AutomationNotifyMembersPresenterImpl extends BasePresenter<AutomationNotifyMembersPresenter, AutomationNotifyMembersPresentationModel> implements AutomationNotifyMembersView {

    public AutomationNotifyMembersPresenterImpl(Context context, AutomationNotifyMembersPresenter view, AutomationNotifyMembersPresentationModel model) {
        super(context, view, model);
        // Runs during construction, so the fragment holds this presenter as soon as the activity
        // builds it.
        getView().render(this);
    }

    @Override
    public AutomationNotifyMembersPresentationModel getModel() {
        return getPresentationModel();
    }
}
