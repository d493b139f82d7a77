/*
 * Maps the brandList JSON array to BrandEntity items; getBrandList returns null when the key is
 * absent.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.brand;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListEntity {
    @SerializedName("brandList")
    public List<BrandEntity> brandList;

    public List<BrandEntity> getBrandList() {
        return brandList;
    }
}
