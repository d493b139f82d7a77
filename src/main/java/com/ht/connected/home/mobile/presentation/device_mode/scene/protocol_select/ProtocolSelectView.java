/*
 * View side of the protocol select screen; receives its presenter through render().
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface ProtocolSelectView extends BaseView<ProtocolSelectPresenter> {

}
