/*
 * View contract for the terms screen: it receives its presenter through render and can hide
 * progress.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AcceptTermsView extends BaseView<AcceptTermsPresenter> {

    void hideProgress();
}
