/*
 * Presenter contract that gives the fragment the screen's model and a way to clear it.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface PresentationModelProvider extends Clearable {
    DeviceResistListPresentationModel getModel();
}
