/*
 * Exposes the screen's presentation model to the view; clearing comes from Clearable.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface ProtocolSelectPresenter extends Clearable {
    ProtocolSelectPresentationModel getPresentationModel();
}
