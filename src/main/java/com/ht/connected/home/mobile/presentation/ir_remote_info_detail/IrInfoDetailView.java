/*
 * Used by the IR remote info detail presenter to rename or delete the remote, set the label, and
 * read the model.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface IrInfoDetailView extends Clearable {
	void changeLabel();
	void deleteRemote();
	void setLabel(String label);
	IrInfoDetailPresentationModel getModel();
}
