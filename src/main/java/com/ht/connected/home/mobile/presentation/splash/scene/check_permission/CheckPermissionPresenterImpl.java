/*
 * Connects the permission screen to its presentation model. The constructor passes both to
 * BasePresenter and then hands itself to the view through render, and clear2 only defers to the
 * base.
 */
package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class CheckPermissionPresenterImpl extends BasePresenter<CheckPermissionScreen, CheckPermissionPresentationModel> implements CheckPermissionPresenter {

    public CheckPermissionPresenterImpl(
            Context context,
            CheckPermissionScreen view,
            CheckPermissionPresentationModel presentationModel) {
        super(context, view, presentationModel);
        // render comes after super, so getView can return the view passed to the constructor.
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }
}
