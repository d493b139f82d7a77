/*
 * Wraps a WeekData so it can travel in an Android Parcel, writing an identity token and then the
 * seven day flags as ints (1 or 0). writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those two methods must
 * agree on field order: thu, tue, wed, sat, fri, sun, mon. The identity map lets an instance
 * already written in the same pass be stored as a single token.
 */
package com.ht.connected.home.mobile.common.ui.view.library.week_view.item;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WeekData$$Parcelable implements Parcelable, ParcelWrapper<WeekData> {

  private WeekData weekData;

  public static final Parcelable.Creator<WeekData$$Parcelable> CREATOR = new Parcelable.Creator<WeekData$$Parcelable>() {
    @Override
    public WeekData$$Parcelable createFromParcel(Parcel parcel) {
      return new WeekData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public WeekData$$Parcelable[] newArray(int size) {
      return new WeekData$$Parcelable[size];
    }
  };

  public WeekData$$Parcelable(WeekData weekData) {
    this.weekData = weekData;
  }

  @Override
  public WeekData getParcel() {
    return weekData;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    write(weekData, out, flags, new IdentityCollection());
  }

  /**
   * Nested objects can reuse the identityMap passed in here, so a repeated WeekData is written
   * only once per pass.
   */
  public static void write(WeekData weekData, Parcel parcel, int flags, IdentityCollection identityMap) {
    int mapToken = identityMap.getKey(weekData);
    if (mapToken != -1) {
      // already written: only the reference token is stored
      parcel.writeInt(mapToken);
    } else {
      int token = identityMap.put(weekData);
      parcel.writeInt(token);
      // Keep this field order identical to read(); a swap silently moves flags between days.
      parcel.writeInt(weekData.isThu() ? 1 : 0);
      parcel.writeInt(weekData.isTue() ? 1 : 0);
      parcel.writeInt(weekData.isWed() ? 1 : 0);
      parcel.writeInt(weekData.isSat() ? 1 : 0);
      parcel.writeInt(weekData.isFri() ? 1 : 0);
      parcel.writeInt(weekData.isSun() ? 1 : 0);
      parcel.writeInt(weekData.isMon() ? 1 : 0);
    }
  }

  /**
   * Returns the instance already rebuilt under the token if there is one; otherwise it builds a
   * new WeekData from the next seven ints.
   */
  public static WeekData read(Parcel parcel, IdentityCollection identityMap) {
    int token = parcel.readInt();
    if (identityMap.containsKey(token)) {
      if (identityMap.isReserved(token)) {
        // A token that is reserved but not yet filled means the object refers back to itself while
        // still being built.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WeekData) identityMap.get(token);
    }
    // Registers the new instance before its fields are read, so any nested reference to it
    // resolves to this object.
    int identity = identityMap.reserve();
    WeekData data = new WeekData();
    identityMap.put(identity, data);
    // Only an exact 1 gives true; any other int reads as false.
    boolean thu = parcel.readInt() == 1;
    data.setThu(thu);
    boolean tue = parcel.readInt() == 1;
    data.setTue(tue);
    boolean wed = parcel.readInt() == 1;
    data.setWed(wed);
    boolean sat = parcel.readInt() == 1;
    data.setSat(sat);
    boolean fri = parcel.readInt() == 1;
    data.setFri(fri);
    boolean sun = parcel.readInt() == 1;
    data.setSun(sun);
    boolean mon = parcel.readInt() == 1;
    data.setMon(mon);
    // Also files the object under the token from the parcel, so later back-references carrying
    // that token return this instance.
    identityMap.put(token, data);
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
