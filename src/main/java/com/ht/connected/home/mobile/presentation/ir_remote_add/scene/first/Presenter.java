/*
 * Gives the view access to the presentation model, plus Clearable cleanup.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * 红外遥控器添加第一步的 Presenter 接口
 */
interface Presenter extends Clearable {

    IrRemoteFirstPresentationModel getModel();
}
