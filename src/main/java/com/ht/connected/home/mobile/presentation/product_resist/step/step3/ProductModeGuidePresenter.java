/*
 * Presenter contract for the AP-mode guide: model access, starting the timed sequence, and clear
 * from Clearable.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface ProductModeGuidePresenter extends Clearable {
	
	ProductModeGuidePresentationModel getModel();
	
	void startGuideSequence();
}
