/*
 * Defines the step's view; its presenter is delivered through render.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface ProductReadyView extends BaseView<ProductReadyPresenter> {

}
