/*
 * Gives the completion fragment its presentation model and, through Clearable, the clear2 call it
 * makes when its view is destroyed.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface HomewayRegistrationCompleteView extends Clearable {
    HomewayRegistrationCompletePresentationModel getModel();
}
