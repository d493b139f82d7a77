/*
 * Exposes the step-5 presentation model plus the checking-state and label updates, and is
 * clearable.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step5;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface ProductResistView extends Clearable {

    ProductResistPresentationModel getModel();

    void showCheckingState();

    void changeLabel();
}
