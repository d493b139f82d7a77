/*
 * Converts a DeviceAddPresentationModel to an Android Parcel and back, following Parceler's
 * ParcelWrapper contract. write and read handle the fields in the same fixed order: the group
 * list, the home list, the selected home, the device, home-way and IR DeviceAddInfo lists, then
 * the login item. Both use an IdentityCollection for one whole pass, which gives each object an
 * integer id. An object met again is written as its id alone and read back as the same instance.
 * Each list is a length, -1 for null, followed by its elements.
 */
package com.ht.connected.home.mobile.presentation.device_add;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class DeviceAddPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel>
{

  /**
   * The wrapped model, set by the constructor and handed back by getParcel, both after unwrapping
   * and when writing.
   */
  private com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel deviceAddPresentationModel$$0;

  public DeviceAddPresentationModel$$Parcelable(
      com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel deviceaddpresentationmodel)
  {
    deviceAddPresentationModel$$0 = deviceaddpresentationmodel;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags)
  {
    // Each writeToParcel starts a new IdentityCollection, so identity ids mean something only
    // inside this one parcel.
    write(deviceAddPresentationModel$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel
      deviceaddpresentationmodel, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection
      parcelcontext)
  {
    // getKey gives -1 for an object not yet written in this pass; any other value is the id it got
    // earlier.
    int identity = parcelcontext.getKey(deviceaddpresentationmodel);
    if (identity != -1) {
      // An object that was already written gets only its id, so shared or cyclic references do not
      // recurse and read back as one instance.
      parcel.writeInt(identity);
    } else {
      // put gives the model a new id, written first as its header; the reader sees an id it
      // doesn't know yet and reads the fields that follow.
      parcel.writeInt(parcelcontext.put(deviceaddpresentationmodel));
      // A null list is stored as -1 and an empty one as 0, so the reader tells them apart: a list
      // of 2 writes 2 then two entries, an empty list writes 0, a null list writes -1.
      if (deviceaddpresentationmodel.getMyHomeItemList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceaddpresentationmodel.getMyHomeItemList().size());
        for (com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem elem$0$0 
            : deviceaddpresentationmodel.getMyHomeItemList()) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.write(
              elem$0$0, parcel, flags, parcelcontext);
        }
      }
      if (deviceaddpresentationmodel.getMyHomeItemArrayList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceaddpresentationmodel.getMyHomeItemArrayList().size());
        for (com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem elem$1$0 
            : deviceaddpresentationmodel.getMyHomeItemArrayList()) {
          com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(
              elem$1$0, parcel, flags, parcelcontext);
        }
      }
      // The single selected home has no length prefix here; it goes straight through MyHomeItem's
      // own writer at this spot in the order.
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(
          deviceaddpresentationmodel.getMyHomeItem(), parcel, flags, parcelcontext);
      if (deviceaddpresentationmodel.getDevice_item() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceaddpresentationmodel.getDevice_item().size());
        for (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$2$0 
            : deviceaddpresentationmodel.getDevice_item()) {
          // DeviceAddInfo entries use Java serialization rather than the identity table. The same
          // instance held in two lists is read back as two separate copies.
          parcel.writeSerializable(elem$2$0);
        }
      }
      if (deviceaddpresentationmodel.getHomeway_item() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceaddpresentationmodel.getHomeway_item().size());
        for (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$3$0 
            : deviceaddpresentationmodel.getHomeway_item()) {
          parcel.writeSerializable(elem$3$0);
        }
      }
      if (deviceaddpresentationmodel.getIr_item() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deviceaddpresentationmodel.getIr_item().size());
        for (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$4$0 
            : deviceaddpresentationmodel.getIr_item()) {
          parcel.writeSerializable(elem$4$0);
        }
      }
      com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(
          deviceaddpresentationmodel.getLoginItem(), parcel, flags, parcelcontext);
    }
  }

  @Override
  public int describeContents()
  {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel getParcel()
  {
    return deviceAddPresentationModel$$0;
  }

  public static final android.os.Parcelable.Creator<com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable>
      CREATOR =
      new Creator<com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable>()
  {
    @Override
    public com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable
        createFromParcel(android.os.Parcel parcel)
    {
      // Reading also starts a new IdentityCollection, matching the one writeToParcel used for the
      // same parcel.
      return new com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable(
              read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable[]
        newArray(int size)
    {
      return new com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel$$Parcelable[size];
    }
  };

  public static com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel
      read(android.os.Parcel parcel, org.parceler.IdentityCollection parcelcontext)
  {
    // The first int is the identity header that write put down, either a new id or a
    // back-reference.
    int identity = parcel.readInt();
    if (parcelcontext.containsKey(identity)) {
      // A reserved id whose object is still being built can't be returned yet, so reading stops
      // with an exception instead of handing back a partial object.
      if (parcelcontext.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A known id is a back-reference, so the instance already built is returned and no fields
      // are read.
      return (com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel) parcelcontext.get(identity);
    } else {
      com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel deviceaddpresentationmodel;
      // The empty model is reserved and registered before any field is read, so nested objects
      // that point back to it can be resolved.
      int deviceaddpresentationmodel$$1$$ = parcelcontext.reserve();
      deviceaddpresentationmodel = new com.ht.connected.home.mobile.presentation.device_add.DeviceAddPresentationModel();
      parcelcontext.put(deviceaddpresentationmodel$$1$$, deviceaddpresentationmodel);
      java.util.List myHomeItemList$$2;
      int myHomeItemList$$2$$ = parcel.readInt();
      // Any negative count, which write puts down as -1, restores null instead of an empty list,
      // keeping the model's null and empty states distinct.
      if (myHomeItemList$$2$$ < 0) {
        myHomeItemList$$2 = null;
      } else {
        // The ArrayList is sized to the stored count; with a count of 0 the loop does not run and
        // an empty list is set.
        myHomeItemList$$2 = new ArrayList(myHomeItemList$$2$$);
        for (int i$$3 = 0; i$$3 < myHomeItemList$$2$$; i$$3++) {
          com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem elem$$5;
          elem$$5 = com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable.read(parcel, parcelcontext);
          myHomeItemList$$2.add(elem$$5);
        }
      }
      deviceaddpresentationmodel.setMyHomeItemList(myHomeItemList$$2);
      java.util.ArrayList myHomeItemArrayList$$7;
      int myHomeItemArrayList$$7$$ = parcel.readInt();
      if (myHomeItemArrayList$$7$$ < 0) {
        myHomeItemArrayList$$7 = null;
      } else {
        myHomeItemArrayList$$7 = new ArrayList(myHomeItemArrayList$$7$$);
        for (int i$$8 = 0; i$$8 < myHomeItemArrayList$$7$$; i$$8++) {
          com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem elem$$10;
          elem$$10 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, parcelcontext);
          myHomeItemArrayList$$7.add(elem$$10);
        }
      }
      deviceaddpresentationmodel.setMyHomeItemArrayList(myHomeItemArrayList$$7);
      com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem myHomeItem$$12;
      // Read at the same spot where write stored it, between the home list and the device list;
      // any change to the order on either side breaks every field after it.
      myHomeItem$$12 = com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, parcelcontext);
      deviceaddpresentationmodel.setMyHomeItem(myHomeItem$$12);
      java.util.ArrayList device_item$$13;
      int device_item$$13$$ = parcel.readInt();
      if (device_item$$13$$ < 0) {
        device_item$$13 = null;
      } else {
        device_item$$13 = new ArrayList(device_item$$13$$);
        for (int i$$14 = 0; i$$14 < device_item$$13$$; i$$14++) {
          com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$$15;
          // readSerializable returns a Serializable; the cast throws a ClassCastException if the
          // stream held some other class.
          elem$$15 = (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo) parcel.readSerializable();
          device_item$$13.add(elem$$15);
        }
      }
      deviceaddpresentationmodel.setDevice_item(device_item$$13);
      java.util.ArrayList homeway_item$$17;
      int homeway_item$$17$$ = parcel.readInt();
      if (homeway_item$$17$$ < 0) {
        homeway_item$$17 = null;
      } else {
        homeway_item$$17 = new ArrayList(homeway_item$$17$$);
        for (int i$$18 = 0; i$$18 < homeway_item$$17$$; i$$18++) {
          com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$$19;
          elem$$19 = (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo) parcel.readSerializable();
          homeway_item$$17.add(elem$$19);
        }
      }
      deviceaddpresentationmodel.setHomeway_item(homeway_item$$17);
      java.util.ArrayList ir_item$$21;
      int ir_item$$21$$ = parcel.readInt();
      if (ir_item$$21$$ < 0) {
        ir_item$$21 = null;
      } else {
        ir_item$$21 = new ArrayList(ir_item$$21$$);
        for (int i$$22 = 0; i$$22 < ir_item$$21$$; i$$22++) {
          com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo elem$$23;
          elem$$23 = (com.ht.connected.home.mobile.presentation.device_add.item.DeviceAddInfo) parcel.readSerializable();
          ir_item$$21.add(elem$$23);
        }
      }
      deviceaddpresentationmodel.setIr_item(ir_item$$21);
      com.ht.connected.home.mobile.presentation.login.item.LoginItem loginItem$$25;
      loginItem$$25 = com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, parcelcontext);
      deviceaddpresentationmodel.setLoginItem(loginItem$$25);
      // Registers the finished model under the id read from the parcel, the id that any later
      // back-reference in the same parcel carries.
      parcelcontext.put(identity, deviceaddpresentationmodel);
      return deviceaddpresentationmodel;
    }
  }

}
