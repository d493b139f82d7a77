/*
 * Callbacks the presenter uses to drive the edit screen: closing it, redrawing the grid and
 * selection state, showing loading and showing messages.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IrCustomEditView extends BaseView<IrCustomEditPresenter> {
    void close();
    void refreshList();
    void updateSelectionUi();
    void showLoading();
    void hideLoading();
    void showMessage(String title, String message);
}
