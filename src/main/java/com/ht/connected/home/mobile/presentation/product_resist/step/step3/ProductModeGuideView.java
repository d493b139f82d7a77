/*
 * Animation callbacks the presenter fires, one per sequence tick; render comes from BaseView.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface ProductModeGuideView extends BaseView<ProductModeGuidePresenter> {
	
	void showFingerAnimation();
	
	void showFadeInAnimation();
	
	void showScaleAnimation();
	
	void showIntroAnimation();
}
