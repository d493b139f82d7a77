/*
 * Links a license view to its model. The constructor calls render on the view right away, so the
 * view holds the presenter from then on. clear also hides the view's progress bar.
 */
package com.ht.connected.home.mobile.presentation.license;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class LicensePresenterImpl extends BasePresenter<LicenseView, LicensePresentationModel> implements LicensePresenter {

    public LicensePresenterImpl(Context context, LicenseView view, LicensePresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }


    @Override
    public void clear() {
        super.clear();
        getView().hideProgress();
    }

    @Override
    public LicensePresentationModel getPresentationModel() {
        return getModel();
    }

}
