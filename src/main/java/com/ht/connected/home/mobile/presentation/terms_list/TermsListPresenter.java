/*
 * Presenter contract for the terms list; only Clearable's cleanup is required.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface TermsListPresenter extends Clearable {
}
