/*
 * Presenter contract for the terms screen, adding nothing beyond Clearable.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AcceptTermsPresenter extends Clearable {

}
