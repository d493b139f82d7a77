/*
 * Gson response model holding a total count, kept as a string, and the list of visit cars under
 * the keys totalCount and visitCarList. Only the list is exposed, and equality and hashing compare
 * both fields.
 */
package com.ht.connected.home.mobile.di.model.info.visit_car;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VisitCarsData {
    @SerializedName("totalCount")
    private String totalCount;
    @SerializedName("visitCarList")
    private List<VisitCar> visitCarList;

    /**
     * Returns null when the response had no visitCarList key, since nothing else assigns the
     * field.
     */
    public final List<VisitCar> getVisitCarList() {
        return visitCarList;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VisitCarsData)) return false;
        VisitCarsData visitCarsData = (VisitCarsData) object;
        if (!Intrinsics.areEqual(totalCount, visitCarsData.totalCount)) return false;
        if (!Intrinsics.areEqual(visitCarList, visitCarsData.visitCarList)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // A null field contributes 0, so two models with both fields null hash alike.
        int result = 0;
        result = result * 31 + (totalCount == null ? 0 : totalCount.hashCode());
        result = result * 31 + (visitCarList == null ? 0 : visitCarList.hashCode());
        return result;
    }
    @Override
    public String toString() {
        return "VisitCarsData(totalCount=" + totalCount + ", visitCarList=" + visitCarList + ")";
    }
}
