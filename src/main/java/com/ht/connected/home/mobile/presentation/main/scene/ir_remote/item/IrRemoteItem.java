/*
 * Holds one IR remote as a list group item, pairing its IrEntity with the shared group fields; the
 * constructor fixes the item type to IR_REMOCON_ITEM.
 */
package com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

public class IrRemoteItem extends BaseCommonGroupItem {

    private IrEntity irEntity;

    public IrRemoteItem() {
        this.setItemType(ItemType.IR_REMOCON_ITEM);
    }

    public IrEntity getIrEntity() {
        return irEntity;
    }

    public void setIrEntity(IrEntity irEntity) {
        this.irEntity = irEntity;
    }
}
