/*
 * View contract for the terms list: render from BaseView plus hideLoading.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface TermsListScreen extends BaseView<TermsListPresenter> {

    void hideLoading();

}
