/*
 * Presenter operations the home-authority view relies on: reading the shared presentation model
 * and clearing.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HomeAuthPresenterContract extends Clearable {

	HomeAuthPresentationModel getPresentationModel();
}
