/*
 * Actions the edit view calls: toggling one or all selections, saving the edited item, deleting
 * the checked items, rebuilding the list of non-empty items, and exposing the shared model.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

interface IrCustomEditPresenter extends Clearable {
    void selectItem(boolean isSelect, IrCustomItem irCustomItem);
    void saveItem();
    void deleteSelectedItems();
    void selectAll(boolean isSelected);
    void updateRealItemList();
    IrCustomEditPresentationModel getPresentationModel();
}
