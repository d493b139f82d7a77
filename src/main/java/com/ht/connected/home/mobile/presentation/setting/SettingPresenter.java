/*
 * Links a SettingView to its SettingPresentationModel. The constructor calls render with itself
 * right away, so the view has its presenter as soon as construction ends. clear also hides the
 * view's progress bar and clears the inherited disposables.
 */
package com.ht.connected.home.mobile.presentation.setting;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView, SettingPresentationModel> implements
        SettingModelProvider {

    public SettingPresenter(Context context, SettingView view, SettingPresentationModel siteModel) {
        super(context, view, siteModel);
        getView().render(this);
    }

    @Override
    public void clear() {
        super.clear();
        getView().hideProgressBar();
        getDisposables().clear();
    }

    @Override
    public SettingPresentationModel getModel() {
        return getPresentationModel();
    }
}
