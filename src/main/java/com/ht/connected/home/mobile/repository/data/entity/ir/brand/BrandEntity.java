/*
 * One brand from the API, with Gson renaming the short JSON keys name, no and modelCnt to
 * brandName, brandNo and modelCount. Only getters are provided, though the fields themselves are
 * public.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.brand;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.common2.ApiResult;

public class BrandEntity extends ApiResult {
    @SerializedName("modelCnt")
    public int modelCount;

    @SerializedName("name")
    public String brandName;

    @SerializedName("no")
    public int brandNo;

    public int getModelCount() {
        return modelCount;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandNo() {
        return brandNo;
    }
}
