/*
 * Presenter for the terms screen. Its constructor registers itself with the view through render,
 * and clear() hides the view's progress and clears the inherited disposables.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class AcceptTermsPresenterImpl extends
    BasePresenter<AcceptTermsView, AcceptTermsPresentationModel> implements
    AcceptTermsPresenter {

    public AcceptTermsPresenterImpl(final Context context, final AcceptTermsView view,
        final AcceptTermsPresentationModel model) {

        super(context, view, model);

        getView().render(this);
    }

    @Override
    public void clear() {

        super.clear();

        getView().hideProgress();
        getDisposables().clear();
    }
}
