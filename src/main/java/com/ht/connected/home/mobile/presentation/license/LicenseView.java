/*
 * View side of the license screen: it receives its presenter through render and can hide its
 * progress.
 */
package com.ht.connected.home.mobile.presentation.license;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface LicenseView extends BaseView<LicensePresenter> {

    void hideProgress();

}
