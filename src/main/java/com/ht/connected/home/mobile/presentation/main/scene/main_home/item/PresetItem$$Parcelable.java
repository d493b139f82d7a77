/*
 * Writes a PresetItem into an Android Parcel and rebuilds it, wrapped so it can travel as a
 * Parcelable. Writing and reading share an IdentityCollection. An item already seen in the same
 * parcel is written as its identity only. Its preset data is handed to PresetDataEntity's
 * serializer with that same context. Fields follow a fixed order, modify flag, then preset data,
 * then name, and read must mirror it.
 */
package com.ht.connected.home.mobile.presentation.main.scene.main_home.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PresetItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem>
{

  private com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem presetItem;
  /**
   * Each createFromParcel starts a fresh identity context, so identities only have meaning within
   * one parcel.
   */
  public final static Parcelable.Creator<PresetItem$$Parcelable> CREATOR = new Parcelable.Creator<PresetItem$$Parcelable>() {

    @Override
    public PresetItem$$Parcelable[] newArray(int size) {
      return new PresetItem$$Parcelable[size] ;
    }

    @Override
    public PresetItem$$Parcelable createFromParcel(Parcel in) {
      return new PresetItem$$Parcelable(PresetItem$$Parcelable.read(in, new IdentityCollection()));
    }

  };

  public PresetItem$$Parcelable(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem item) {
    presetItem = item;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(presetItem, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem presetItem, Parcel parcel, int flags, IdentityCollection parcelContext) {
    // A key of -1 means this item has not been written in this context yet, so its identity and
    // fields follow; otherwise only its earlier identity is written.
    int identity = parcelContext.getKey(presetItem);
    if (identity == -1) {
      parcel.writeInt(parcelContext.put(presetItem));
      parcel.writeInt(presetItem.isModify() ? 1 : 0);
      PresetDataEntity$$Parcelable.write(presetItem.getPresetData(), parcel, flags, parcelContext);
      parcel.writeString(presetItem.getName());
    } else {
      parcel.writeInt(identity);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem read(Parcel parcel, IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem) parcelContext.get(identity);
    }
    // The item is registered under a reserved key before the preset data is read, so a nested
    // reference back to it can resolve to the same instance.
    int reservation = parcelContext.reserve();
    com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem presetItem = new com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem();
    parcelContext.put(reservation, presetItem);
    // The flag was written as 1 or 0; any other value reads as false.
    presetItem.setModify(parcel.readInt() == 1);
    presetItem.setPresetData(PresetDataEntity$$Parcelable.read(parcel, parcelContext));
    presetItem.setName(parcel.readString());
    parcelContext.put(identity, presetItem);
    return presetItem;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem getParcel() {
    return presetItem;
  }

}
