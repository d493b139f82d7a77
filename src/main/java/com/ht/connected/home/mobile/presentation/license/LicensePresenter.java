/*
 * Presenter contract for the license screen: it can be cleared and exposes the model holding the
 * title and content.
 */
package com.ht.connected.home.mobile.presentation.license;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface LicensePresenter extends Clearable {

    LicensePresentationModel getPresentationModel();

}
