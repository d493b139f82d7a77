/*
 * Turns the remote list in an IR response into list group items, one IrRemoteItem per entity,
 * labelled with its nickname and carrying the entity itself. createIrItems takes every remote.
 * createAirconItems keeps only those whose remote type equals "aircon" and returns an empty list
 * when none match.
 */
package com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.factory;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class IrRemoteItemFactory {

    public static List<BaseCommonGroupItem> createIrItems(Context context, IrResponseEntity data) {
        List<BaseCommonGroupItem> items = new ArrayList<>();

        IrRemoteItem item;
        for (IrEntity entity : data.getResultData().getRemoteList()) {
            // The item type comes from the new item, so the key's low part is the ordinal of
            // IR_REMOCON_ITEM. With remote number 7 and an ordinal of, say, 3, the key is 703.
            // Keys from different remotes stay distinct while the ordinal is below 100.
            item = new IrRemoteItem();
            item.setLabel(entity.getNickname());
            // key combines the remote number with the item type
            item.setDataIdentifyKey(entity.getRemoteNo()*100 + item.getItemType().ordinal());
            item.setIrEntity(entity);
            items.add(item);
        }

        return items;
    }

    public static List<BaseCommonGroupItem> createAirconItems(Context context, IrResponseEntity data) {
        List<BaseCommonGroupItem> items = new ArrayList<>();

        IrRemoteItem item;
        for (IrEntity entity : data.getResultData().getRemoteList()) {
            // The constant comes first, so a null remote type is simply skipped.
            if ("aircon".equals(entity.getRemoteType())) {
                item = new IrRemoteItem();
                item.setLabel(entity.getNickname());
                item.setDataIdentifyKey(entity.getRemoteNo()*100 + item.getItemType().ordinal());
                item.setIrEntity(entity);
                items.add(item);
            }
        }

        return items;
    }
}
