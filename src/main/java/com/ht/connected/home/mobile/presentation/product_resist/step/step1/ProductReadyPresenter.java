/*
 * Gives the step's view access to its presentation model and to clearing.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step1;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface ProductReadyPresenter extends Clearable {

	ProductReadyPresentationModel getModel();
}
