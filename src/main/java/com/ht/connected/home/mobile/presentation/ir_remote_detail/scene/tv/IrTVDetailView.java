/*
 * Callbacks the TV presenter drives on the fragment: progress, enabling the keys whose tags are
 * listed, and error dialogs.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

import java.util.List;

public interface IrTVDetailView extends BaseView<IrTVDetailPresenter> {
   void showProgress();

   void hideProgress();

   void setEnabledKeys(List<String> keys);

   void showErrorDialog(String title, String msg);
}
