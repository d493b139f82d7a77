package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * View contract for the location step that exposes the shared presentation model and inherits
 * clearing from Clearable.
 */
public interface LocationAddView extends Clearable {

    /**
     * Get the model
     *
     * @return model
     */
    LocationAddPresentationModel getPresentationModel();
}
