package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * MVP 模式 的 视图接口
 */
public interface IrRemoteFirstView extends BaseView<Presenter> {
}
