/*
 * Gson request body carrying a car number, a start time and an optional end time under the JSON
 * keys carNo, date and dateEnd. equals, hashCode and toString all cover the three fields, so two
 * bodies with the same values compare equal.
 */
package com.ht.connected.home.mobile.di.model.info.visit_car;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * visit body
 */
public final class VisitCarBody {
    @SerializedName("carNo")
    private final String carNo;
    @SerializedName("date")
    private final long date;
    @SerializedName("dateEnd")
    private final Long dateEnd;

    /**
     * carNo must be non-null, and the check throws otherwise. date is a primitive and always
     * present, while dateEnd may be null.
     */
    public VisitCarBody(String car, long date, Long dateEnd) {
        Intrinsics.checkNotNullParameter(car, "carNo");
        this.carNo = car;
        this.date = date;
        this.dateEnd = dateEnd;
    }

    /**
     * Default-argument constructor: bit 4 of the mask leaves dateEnd null.
     */
    public VisitCarBody(String car, long date, Long dateEnd, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 has bit 4 set and drops dateEnd, while mask 3 keeps the passed
        // value.
        this(car, date, (mask & 4) != 0 ? null : dateEnd);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisitCarBody)) return false;
        VisitCarBody visitCarBody = (VisitCarBody) o;
        if (!Intrinsics.areEqual(carNo, visitCarBody.carNo)) return false;
        if (date != visitCarBody.date) return false;
        if (!Intrinsics.areEqual(dateEnd, visitCarBody.dateEnd)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // carNo needs no null guard here because the constructor rejects null.
        int result = carNo.hashCode();
        result = result * 31 + Long.hashCode(date);
        result = result * 31 + (dateEnd == null ? 0 : dateEnd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "VisitCarBody(carNo=" + carNo + ", " +
                            "date=" + date + ", " +
                            "dateEnd=" + dateEnd + ")";
    }
}
