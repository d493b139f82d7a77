/*
 * Gives the view access to the presentation model, in addition to Clearable.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface RoomsAddPresenterContract extends Clearable {
    RoomsAddPresentationModel getModel();
}
