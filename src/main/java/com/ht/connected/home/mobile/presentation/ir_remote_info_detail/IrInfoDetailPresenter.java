package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Extends BaseView typed with IrInfoDetailView. Adds loading, finishing and error dialogs.
 */
public interface IrInfoDetailPresenter extends BaseView<IrInfoDetailView> {
	void hideProgress();
	void showProgress();
	void finishScreen();
	void showErrorDialog(String title, String msg);
}
