/*
 * View side of the home-authority screen, which the presenter asks to hide its progress indicator.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail.scene;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomeAuthView extends BaseView<HomeAuthPresenterContract> {

	void hideProgress();
}
