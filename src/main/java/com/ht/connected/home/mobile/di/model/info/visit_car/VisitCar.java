/*
 * Plain data holder. Gson fills the two fields by their JSON names, the no-argument constructor
 * lets VisitCar$$Parcelable create an empty instance before calling the setters, and toString
 * prints both fields.
 */
package com.ht.connected.home.mobile.di.model.info.visit_car;

import com.google.gson.annotations.SerializedName;

/**
 * One reserved visiting car in the visit-car list: the car number and the reserved visit time in
 * epoch milliseconds. Filled by Gson; the setters serve VisitCar$$Parcelable.
 */
public final class VisitCar {
    @SerializedName("carNo")
    private String carNo;
    @SerializedName("dateTime")
    private long dateTime;

    public VisitCar() {
    }

    public final String getCarNo() {
        return carNo;
    }

    public final long getDateTime() {
        return dateTime;
    }

    public final void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public final void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        return "VisitCar(carNo=" + carNo + ", dateTime=" + dateTime + ")";
    }
}
