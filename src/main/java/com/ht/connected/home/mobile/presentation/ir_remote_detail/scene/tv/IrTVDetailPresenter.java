/*
 * Actions the TV remote fragment calls: start, read the model, send a named key and save the
 * label.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface IrTVDetailPresenter extends Clearable {

   void start();

   IrTVDetailPresentationModel getModel();

   void sendKey(String key);

   void saveLabel();
}
