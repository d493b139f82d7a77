/*
 * Lets Parceler write and read an IrRemoteCompletePresentationModel through an Android Parcel.
 * Each object gets an int key in an IdentityCollection shared by one write or read pass; an object
 * met again is written as its key only, and on reading, that key returns the instance already
 * built. The IrEntity is written and read through IrEntity$$Parcelable with the same collection,
 * so shared references keep their identity across the nested entity.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import android.os.Parcelable;

import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IrRemoteCompletePresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel>
{

  private com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel wrapped;

  public IrRemoteCompletePresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel IrRemoteCompletePresentationModel$$0)
  {
      wrapped = IrRemoteCompletePresentationModel$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
      // A fresh IdentityCollection for each parcel written, so keys only have meaning within one
      // pass.
      write(wrapped, parcel$$0, flags, new IdentityCollection());
}

  public static void write(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel IrRemoteCompletePresentationModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
      // getKey gives -1 for an object not yet written in this pass; any other value means it was,
      // and only that key is written.
      int identity$$0 = identityMap$$0.getKey(IrRemoteCompletePresentationModel$$1);
      if (identity$$0 != -1) {
          parcel$$1.writeInt(identity$$0);
          return;
      }
      // put assigns the new key, which is written before the fields; read expects the key first.
      parcel$$1.writeInt(identityMap$$0.put(IrRemoteCompletePresentationModel$$1));
     {
          IrEntity$$Parcelable.write(IrRemoteCompletePresentationModel$$1.getIrEntity(), parcel$$1, flags$$0, identityMap$$0);
          return ;
      }
}

  @Override
  public int describeContents()
  {
      // 0 means the parcel holds no file descriptors.
      return 0;
}

  @Override
  public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel getParcel()
  {
      return wrapped;
}

  public static final Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel$$Parcelable>()
  {

                  @Override
                          public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
          {
                      // Each unparcel starts its own IdentityCollection, matching the fresh one
                      // used by writeToParcel.
                      return new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

                  @Override
        public com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel$$Parcelable[] newArray(int size) {
                                return new IrRemoteCompletePresentationModel$$Parcelable[size];
        }

              };

  public static com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
      int identity$$1 = parcel$$3.readInt();
      // A key already in the collection means this object was met earlier in the pass.
      boolean _isNull$$0 = identityMap$$1.containsKey(identity$$1);
      if (_isNull$$0) {
          // A reserved key belongs to an object not yet finished, which means an instance loop, so
          // this throws rather than return it.
          boolean _isInfiniteRecursion$$0 = identityMap$$1.isReserved(identity$$1);
          if (_isInfiniteRecursion$$0) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
          return ((com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel) identityMap$$1.get(identity$$1));
      }
      // The new model is placed in the collection before its IrEntity is read, so it is already
      // registered while the entity is read.
      int realIdentity$$0 = identityMap$$1.reserve();
      com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel IrRemoteCompletePresentationModel$$2 = new com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompletePresentationModel();
      identityMap$$1.put(realIdentity$$0, IrRemoteCompletePresentationModel$$2);
      IrEntity irEntity$$0 = IrEntity$$Parcelable.read(parcel$$3, identityMap$$1);

      IrRemoteCompletePresentationModel$$2.setIrEntity(irEntity$$0);
      // Also stores the model under the key read from the parcel, so a later reference with that
      // key returns this instance.
      identityMap$$1.put(identity$$1, IrRemoteCompletePresentationModel$$2);
      return IrRemoteCompletePresentationModel$$2;
  }
}
