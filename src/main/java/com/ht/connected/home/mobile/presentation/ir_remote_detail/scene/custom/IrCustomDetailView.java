/*
 * Operations callable on the custom remote detail screen: loading, deleting and reordering items,
 * default naming, empty-slot count and model access.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface IrCustomDetailView extends Clearable {
    void deleteSelectedItem();
    void loadItems();
    String getNextDefaultName();
    int getEmptySlotCount ();
    IrCustomDetailPresentationModel getModel();
    void onItemMoved(int fromPosition, int toPosition);
}
