/*
 * Clearable navigator that the presenter implements and the fragment calls clear2 on.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface IrRemoteCompleteNavigator extends Clearable {
}
