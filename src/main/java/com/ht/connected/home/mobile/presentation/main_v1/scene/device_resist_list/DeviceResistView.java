/*
 * View contract for the registration screen: receive a presenter and hide progress.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.device_resist_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface DeviceResistView extends BaseView<PresentationModelProvider> {
    void hideProgress();
}
