/*
 * View contract whose inherited render method receives the navigator; IrRemoteCompleteFragment
 * implements it.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

interface IrRemoteCompleteView extends BaseView<IrRemoteCompleteNavigator> {
}
