package com.ht.connected.home.mobile.presentation.terms_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class TermsListPresenterImpl extends BasePresenter<TermsListScreen, TermsListPresentationModel> implements TermsListPresenter {


    public TermsListPresenterImpl(
            Context context,
            TermsListScreen view,
            TermsListPresentationModel presentationModel) {
        super(context, view, presentationModel);
        getView().render(this);
    }

    @Override
    public void clear2() {
        // Order: base cleanup first, then the view's progress bar is hidden, then clear() is called on
        // the disposables.
        super.clear2();
        getView().hideLoading();
        getDisposables().clear();
    }
}
