/*
 * Converts repository brand entities into list items for the IR remote brand picker. It makes one
 * item per entity and keeps the input order.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.mapper;

import android.content.Context;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.brand.BrandEntity;

import java.util.ArrayList;
import java.util.List;

public class RemoteBrandMapper {

    /**
     * Returns a new list, and an empty brandList gives an empty list. brandList must not be null
     * because the loop dereferences it.
     */
    public static List<IrRemoteBrandItem> toBrandItems(Context context, List<BrandEntity> brandList) {
        List<IrRemoteBrandItem> returnList = new ArrayList<>();

        IrRemoteBrandItem brandItem;
        for (BrandEntity brandEntity : brandList) {
            brandItem = new IrRemoteBrandItem();
            brandItem.setNo(brandEntity.getBrandNo());
            brandItem.setName(brandEntity.getBrandName());
            brandItem.setModelCnt(brandEntity.getModelCount());

            returnList.add(brandItem);
        }

        return returnList;
    }
}
