package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Binds the completion fragment to its HomewayRegistrationCompleteView through render.
 */
interface HomewayRegistrationCompleteBinder extends BaseView<HomewayRegistrationCompleteView> {
}
