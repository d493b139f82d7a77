/*
 * Wraps an IotDeviceV1ListEntity so it can travel in an Android Parcel. Only the node list is
 * written, first as a count (or -1 for null) and then as each NodeV1Entity, passing the same
 * identity context to NodeV1Entity$$Parcelable. Because that context is shared, a node that
 * appears twice in the list is written once and restored as one shared instance. read mirrors
 * write step by step, and CREATOR rebuilds the wrapper on the receiving side.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave;

import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity$$Parcelable;

import org.parceler.ParcelWrapper;

public class IotDeviceV1ListEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity>
{

  /**
   * The wrapped entity, set by the constructor or by CREATOR, and returned by getParcel.
   */
  private com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity iotDeviceV1ListEntity$$0;

  public IotDeviceV1ListEntity$$Parcelable(com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity iotDeviceV1ListEntity$$2) {
    iotDeviceV1ListEntity$$0 = iotDeviceV1ListEntity$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Starts a fresh identity context for this whole write, including every nested node.
    write(iotDeviceV1ListEntity$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity iotDeviceV1ListEntity$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$1) {
    // A value of -1 means this list entity is new to this context; otherwise only its identity is
    // written.
    int identity$$1 = parcelContext$$1.getKey(iotDeviceV1ListEntity$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // Records the entity and writes its new identity before the list data.
      parcel$$1.writeInt(parcelContext$$1.put(iotDeviceV1ListEntity$$1));
      if (iotDeviceV1ListEntity$$1.getNodelist() == null) {
        // Writes -1 for a null list so read can restore null rather than an empty list.
        parcel$$1.writeInt(-1);
      } else {
        // The count comes before the nodes; for example a list of 3 nodes writes 3 and then three
        // node records, and an empty list writes 0 and reads back as an empty list.
        parcel$$1.writeInt(iotDeviceV1ListEntity$$1.getNodelist().size());
        for (com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity nodeV1Entity : iotDeviceV1ListEntity$$1.getNodelist()) {
          // Passes the same context on, so nodes already written in this parcel go out as
          // identities only.
          NodeV1Entity$$Parcelable.write(nodeV1Entity, parcel$$1, flags, parcelContext$$1);
        }
      }
    }
  }

  public static com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection parcelContext$$2) {
    int identity$$2 = parcel$$2.readInt();
    // A known identity returns the instance already rebuilt earlier in this read; a reserved one
    // means it is still being built, so reading throws.
    if (parcelContext$$2.containsKey(identity$$2)) {
      if (parcelContext$$2.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity) parcelContext$$2.get(identity$$2));
    }
    // Registers the new empty entity under a reserved slot before its nested nodes are read.
    int mIdentity$$0 = parcelContext$$2.reserve();
    com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity iotDeviceV1ListEntity$$3 = new com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity();
    parcelContext$$2.put(mIdentity$$0, iotDeviceV1ListEntity$$3);
    // A negative count is how write marks a null list; any count of 0 or more builds a list of
    // exactly that many nodes.
    int count$$0 = parcel$$2.readInt();
    java.util.ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity> list$$5;
    if (count$$0 < 0) {
      list$$5 = null;
    } else {
      // Always rebuilds an ArrayList, whatever List type was written.
      list$$5 = new java.util.ArrayList<com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        com.ht.connected.home.mobile.repository.data.entity.zwave.common.NodeV1Entity nodeV1Entity$$1;
        // Each node reads from the same context, so a node written as an identity only resolves to
        // the instance already built.
        nodeV1Entity$$1 = NodeV1Entity$$Parcelable.read(parcel$$2, parcelContext$$2);
        list$$5.add(nodeV1Entity$$1);
      }
    }
    iotDeviceV1ListEntity$$3.setNodelist(list$$5);
    // Registers the finished entity under its parcel identity so later references resolve to it.
    parcelContext$$2.put(identity$$2, iotDeviceV1ListEntity$$3);
    return iotDeviceV1ListEntity$$3;
  }

  public com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity getParcel() {
    return iotDeviceV1ListEntity$$0;
  }

  public static final Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable>() {


    public com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A fresh identity context per call, matching writeToParcel.
      return new com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    public com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable[] newArray(int size) {
      return new com.ht.connected.home.mobile.repository.data.entity.zwave.IotDeviceV1ListEntity$$Parcelable[size];
    }

  }
  ;

}
