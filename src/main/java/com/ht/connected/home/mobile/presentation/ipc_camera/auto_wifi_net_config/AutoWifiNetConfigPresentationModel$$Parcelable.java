/*
 * Writes an AutoWifiNetConfigPresentationModel into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so an object reached twice is written once and read back as the
 * same instance. write and read go through the fields in one fixed order: network item, wired
 * flag, device info, network list, home number, homeway item, supported-Wi-Fi item, change label,
 * login item. Each nested item is handed to its own wrapper with the same IdentityCollection. A
 * field added or moved in one method must be matched in the other, or every later value is read
 * from the wrong position. CREATOR starts a fresh IdentityCollection for each top-level parcel.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.item.IPCWifiNetConfigItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_reset.item.IPCSupportWifiItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem;
import com.ht.connected.home.mobile.presentation.ipc_camera.capture.item.IPCDeviceInfoItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class AutoWifiNetConfigPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel> {

  /**
   * The wrapped model, returned unchanged by getParcel.
   */
  private com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel autoWifiNetConfigPresentationModel$$0;

  public AutoWifiNetConfigPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel autoWifiNetConfigPresentationModel$$2) {
    autoWifiNetConfigPresentationModel$$0 = autoWifiNetConfigPresentationModel$$2;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel getParcel() {
    return autoWifiNetConfigPresentationModel$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(autoWifiNetConfigPresentationModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel autoWifiNetConfigPresentationModel$$1, Parcel parcel$$3, int flags$$1, IdentityCollection parcelContext$$1) {
    // getKey returns -1 for an object not yet written to this parcel. A repeat writes only its
    // earlier id. A first visit registers the object, writes the new id and then writes every
    // field.
    int id$$0 = parcelContext$$1.getKey(autoWifiNetConfigPresentationModel$$1);
    if (id$$0 != -1) {
      parcel$$3.writeInt(id$$0);
    } else {
      id$$0 = parcelContext$$1.put(autoWifiNetConfigPresentationModel$$1);
      parcel$$3.writeInt(id$$0);
      IPCWifiNetConfigItem$$Parcelable.write(autoWifiNetConfigPresentationModel$$1.getiPCWifiNetConfigItem(), parcel$$3, flags$$1, parcelContext$$1);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(autoWifiNetConfigPresentationModel$$1.isWired() ? 1 : 0);
      IPCDeviceInfoItem$$Parcelable.write(autoWifiNetConfigPresentationModel$$1.getiPCDeviceInfoItem(), parcel$$3, flags$$1, parcelContext$$1);
      // A null list is written as -1 so it differs from an empty list, which writes 0 and no
      // items. For example, three networks write 3 followed by three item records.
      if (autoWifiNetConfigPresentationModel$$1.getiPCWifiInfoList() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(autoWifiNetConfigPresentationModel$$1.getiPCWifiInfoList().size());
        for (IPCWifiNetConfigItem iPCWifiNetConfigItem$$1 : autoWifiNetConfigPresentationModel$$1.getiPCWifiInfoList()) {
          IPCWifiNetConfigItem$$Parcelable.write(iPCWifiNetConfigItem$$1, parcel$$3, flags$$1, parcelContext$$1);
        }
      }
      parcel$$3.writeInt(autoWifiNetConfigPresentationModel$$1.getHomeNo());
      HomewayItem$$Parcelable.write(autoWifiNetConfigPresentationModel$$1.getResistHomewayItem(), parcel$$3, flags$$1, parcelContext$$1);
      IPCSupportWifiItem$$Parcelable.write(autoWifiNetConfigPresentationModel$$1.getiPCSupportWifiItem(), parcel$$3, flags$$1, parcelContext$$1);
      parcel$$3.writeString(autoWifiNetConfigPresentationModel$$1.getChangeLabel());
      LoginItem$$Parcelable.write(autoWifiNetConfigPresentationModel$$1.getLoginItem(), parcel$$3, flags$$1, parcelContext$$1);
    }
  }

  public static com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel read(Parcel parcel$$4, IdentityCollection parcelContext$$2) {
    int id$$1 = parcel$$4.readInt();
    com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel autoWifiNetConfigPresentationModel$$3;
    // A known id means this model was already met earlier in this parcel. If its slot is still
    // only reserved, the parcel points back at a model that is still being built, so reading stops
    // with an exception.
    if (parcelContext$$2.containsKey(id$$1)) {
      if (parcelContext$$2.isReserved(id$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      autoWifiNetConfigPresentationModel$$3 = (com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel) parcelContext$$2.get(id$$1);
    } else {
      // The slot is reserved and filled with the empty model before any nested field is read.
      // Nested records that refer back to this model then resolve to this same instance.
      int id$$2 = parcelContext$$2.reserve();
      autoWifiNetConfigPresentationModel$$3 = new com.ht.connected.home.mobile.presentation.ipc_camera.auto_wifi_net_config.AutoWifiNetConfigPresentationModel();
      parcelContext$$2.put(id$$2, autoWifiNetConfigPresentationModel$$3);
      IPCWifiNetConfigItem iPCWifiNetConfigItem$$0 = IPCWifiNetConfigItem$$Parcelable.read(parcel$$4, parcelContext$$2);
      autoWifiNetConfigPresentationModel$$3.setiPCWifiNetConfigItem(iPCWifiNetConfigItem$$0);
      boolean isWired$$1 = parcel$$4.readInt() == 1;
      autoWifiNetConfigPresentationModel$$3.setWired(isWired$$1);
      IPCDeviceInfoItem iPCDeviceInfoItem$$1 = IPCDeviceInfoItem$$Parcelable.read(parcel$$4, parcelContext$$2);
      autoWifiNetConfigPresentationModel$$3.setiPCDeviceInfoItem(iPCDeviceInfoItem$$1);
      java.util.ArrayList<IPCWifiNetConfigItem> iPCWifiNetConfigItem$$2;
      int int$$2 = parcel$$4.readInt();
      // Any negative count, not only -1, gives a null list. Otherwise the list is presized and
      // filled with exactly that many items.
      if (int$$2 < 0) {
        iPCWifiNetConfigItem$$2 = null;
      } else {
        iPCWifiNetConfigItem$$2 = new java.util.ArrayList<IPCWifiNetConfigItem>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          IPCWifiNetConfigItem iPCWifiNetConfigItem$$3 = IPCWifiNetConfigItem$$Parcelable.read(parcel$$4, parcelContext$$2);
          iPCWifiNetConfigItem$$2.add(iPCWifiNetConfigItem$$3);
        }
      }
      autoWifiNetConfigPresentationModel$$3.setiPCWifiInfoList(iPCWifiNetConfigItem$$2);
      int int$$4 = parcel$$4.readInt();
      autoWifiNetConfigPresentationModel$$3.setHomeNo(int$$4);
      HomewayItem homewayItem$$1 = HomewayItem$$Parcelable.read(parcel$$4, parcelContext$$2);
      autoWifiNetConfigPresentationModel$$3.setResistHomewayItem(homewayItem$$1);
      IPCSupportWifiItem iPCSupportWifiItem$$1 = IPCSupportWifiItem$$Parcelable.read(parcel$$4, parcelContext$$2);
      autoWifiNetConfigPresentationModel$$3.setiPCSupportWifiItem(iPCSupportWifiItem$$1);
      String string$$9 = parcel$$4.readString();
      autoWifiNetConfigPresentationModel$$3.setChangeLabel(string$$9);
      LoginItem loginItem$$1 = LoginItem$$Parcelable.read(parcel$$4, parcelContext$$2);
      autoWifiNetConfigPresentationModel$$3.setLoginItem(loginItem$$1);
      // Stores the finished model under the id read from the parcel, so later references to that
      // id return it.
      parcelContext$$2.put(id$$1, autoWifiNetConfigPresentationModel$$3);
    }
    return autoWifiNetConfigPresentationModel$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoWifiNetConfigPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AutoWifiNetConfigPresentationModel$$Parcelable>() {


    public AutoWifiNetConfigPresentationModel$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new AutoWifiNetConfigPresentationModel$$Parcelable(AutoWifiNetConfigPresentationModel$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public AutoWifiNetConfigPresentationModel$$Parcelable[] newArray(int size) {
      return new AutoWifiNetConfigPresentationModel$$Parcelable[size];
    }
  };
}
