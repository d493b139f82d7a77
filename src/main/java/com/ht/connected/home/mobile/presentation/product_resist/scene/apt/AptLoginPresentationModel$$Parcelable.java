/*
 * Converts an AptLoginPresentationModel to and from an Android Parcel with Parceler's identity
 * tracking. write puts an identity int first and then each field in a fixed order; read takes them
 * back in exactly that order, so the two methods must change together or every later field is
 * misread. An IdentityCollection maps instances to ints within one write or read. An object
 * already seen is stored only as its identity and restored as the same instance. Lists are stored
 * as a count followed by their items, with -1 standing for a null list.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item.DanjiData;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity$$Parcelable;
import com.ht.connected.home.mobile.repository.data.reqbody.c2c.C2CAccountReq$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one model instance so it can travel as a Parcelable; getParcel returns that same instance.
 */
public class AptLoginPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AptLoginPresentationModel> {

  private AptLoginPresentationModel aptLoginPresentationModel$$0;

  /**
   * Each createFromParcel starts a fresh IdentityCollection, so identities are shared only within
   * a single parcel read.
   */
  public static final AptLoginPresentationModel$$Parcelable.Creator<AptLoginPresentationModel$$Parcelable> CREATOR
      = new AptLoginPresentationModel$$Parcelable.Creator<AptLoginPresentationModel$$Parcelable>() {
    @Override
    public AptLoginPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new AptLoginPresentationModel$$Parcelable(AptLoginPresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AptLoginPresentationModel$$Parcelable[] newArray(int size) {
      return new AptLoginPresentationModel$$Parcelable[size];
    }
  };

  public AptLoginPresentationModel$$Parcelable(AptLoginPresentationModel aptLoginPresentationModel$$2) {
    this.aptLoginPresentationModel$$0 = aptLoginPresentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per write means identity numbering starts over for every parcel.
    AptLoginPresentationModel$$Parcelable.write(aptLoginPresentationModel$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Zero signals that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Reads fields in the same order write emits them: identity, show state, login request, site id,
   * complex, site list, home number, homeway item, state id, label, login item, product type and
   * state list.
   */
  public static AptLoginPresentationModel read(Parcel parcel, IdentityCollection __$output__$context) {
    int identity = parcel.readInt();
    // an already known identity is a back reference to an instance read earlier
    if(__$output__$context.containsKey(identity)) {
      // A reserved identity belongs to an instance that is still being built, so returning it
      // would hand back an unfinished object.
      if(__$output__$context.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (AptLoginPresentationModel)__$output__$context.get(identity);
      }
    } else {
      int identity$$1 = __$output__$context.reserve();
      AptLoginPresentationModel aptLoginPresentationModel$$1 = new AptLoginPresentationModel();
      // The new instance is registered before its fields are read, so a nested reference back to
      // it resolves to this same object.
      __$output__$context.put(identity$$1, aptLoginPresentationModel$$1);
      // The boolean is stored as 1 for true and 0 for false.
      int __$ShowState$$1 = parcel.readInt();
      aptLoginPresentationModel$$1.setShowState(__$ShowState$$1 == 1);
      aptLoginPresentationModel$$1.setC2CLoginReq(C2CAccountReq$$Parcelable.read(parcel, __$output__$context));
      aptLoginPresentationModel$$1.setSelectSiteId(parcel.readInt());
      // DanjiData goes through Android's own Parcelable path rather than the identity-tracked one,
      // so repeated references are not merged.
      aptLoginPresentationModel$$1.setSelectDanji((DanjiData)parcel.readParcelable(AptLoginPresentationModel$$Parcelable.class.getClassLoader()));
      int __$siteData$$1 = parcel.readInt();
      ArrayList<C2cSiteEntity> __$siteData$$2;
      // A negative count restores null and zero restores an empty list; a count of 2 reads two
      // entities in order.
      if(__$siteData$$1 < 0) {
        __$siteData$$2 = null;
      } else {
        __$siteData$$2 = new ArrayList<>(__$siteData$$1);
        for(int i = 0; i < __$siteData$$1; ++i) {
          __$siteData$$2.add(C2cSiteEntity$$Parcelable.read(parcel, __$output__$context));
        }
      }
      aptLoginPresentationModel$$1.setSiteData(__$siteData$$2);
      aptLoginPresentationModel$$1.setHomeNo(parcel.readInt());
      aptLoginPresentationModel$$1.setResistHomewayItem(HomewayItem$$Parcelable.read(parcel, __$output__$context));
      aptLoginPresentationModel$$1.setSelectStateId(parcel.readString());
      aptLoginPresentationModel$$1.setChangeLabel(parcel.readString());
      aptLoginPresentationModel$$1.setLoginItem(LoginItem$$Parcelable.read(parcel, __$output__$context));

      String __$productType$$1 = parcel.readString();
      // The enum is stored by name, so a null string gives null, and a name that is no longer a
      // constant makes valueOf throw IllegalArgumentException.
      aptLoginPresentationModel$$1.setProductType(__$productType$$1 == null ? null : (Enum.valueOf(ProductItem.ProductType.class, __$productType$$1)));

      int __$stateData$$3 = parcel.readInt();
      ArrayList<C2cStateEntity> __$stateData$$1;
      if(__$stateData$$3 < 0) {
        __$stateData$$1 = null;
      } else {
        __$stateData$$1 = new ArrayList<>(__$stateData$$3);
        for(int i = 0; i < __$stateData$$3; ++i) {
          __$stateData$$1.add(C2cStateEntity$$Parcelable.read(parcel, __$output__$context));
        }
      }
      aptLoginPresentationModel$$1.setStateData(__$stateData$$1);
      // Stores the finished instance under the identity read from the parcel, so later back
      // references to that number return it.
      __$output__$context.put(identity, aptLoginPresentationModel$$1);
      return aptLoginPresentationModel$$1;
    }
  }

  public static void write(AptLoginPresentationModel aptLoginPresentationModel$$2, Parcel parcel, int i, IdentityCollection __$output__$context) {
    // getKey gives -1 for an instance not yet written in this parcel.
    int identity = __$output__$context.getKey(aptLoginPresentationModel$$2);
    // an instance written before is stored only as its identity
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns and returns the new identity, which read uses to register the instance.
      parcel.writeInt(__$output__$context.put(aptLoginPresentationModel$$2));
      parcel.writeInt(aptLoginPresentationModel$$2.isShowState()? 1 : 0);
      C2CAccountReq$$Parcelable.write(aptLoginPresentationModel$$2.getC2CLoginReq(), parcel, i, __$output__$context);
      parcel.writeInt(aptLoginPresentationModel$$2.getSelectSiteId());
      parcel.writeParcelable(aptLoginPresentationModel$$2.getSelectDanji(), i);
      // A null list is written as -1 so read can tell it apart from an empty one.
      if(aptLoginPresentationModel$$2.getSiteData() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(aptLoginPresentationModel$$2.getSiteData().size());
        Iterator<C2cSiteEntity> iterator1 = aptLoginPresentationModel$$2.getSiteData().iterator();
        while(iterator1.hasNext()) {
          C2cSiteEntity$$Parcelable.write(iterator1.next(), parcel, i, __$output__$context);
        }
      }
      parcel.writeInt(aptLoginPresentationModel$$2.getHomeNo());
      HomewayItem$$Parcelable.write(aptLoginPresentationModel$$2.getResistHomewayItem(), parcel, i, __$output__$context);
      parcel.writeString(aptLoginPresentationModel$$2.getSelectStateId());
      parcel.writeString(aptLoginPresentationModel$$2.getChangeLabel());
      LoginItem$$Parcelable.write(aptLoginPresentationModel$$2.getLoginItem(), parcel, i, __$output__$context);
      // The product type is written by name, or as a null string when unset.
      parcel.writeString(aptLoginPresentationModel$$2.getProductType() == null ? null : aptLoginPresentationModel$$2.getProductType().name());
      if(aptLoginPresentationModel$$2.getStateData() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(aptLoginPresentationModel$$2.getStateData().size());
        Iterator<C2cStateEntity> iterator2 = aptLoginPresentationModel$$2.getStateData().iterator();
        while(iterator2.hasNext()) {
          C2cStateEntity$$Parcelable.write(iterator2.next(), parcel, i, __$output__$context);
        }
      }

    }
  }

  /**
   * Returns the wrapped model, or the one rebuilt by createFromParcel.
   */
  @Override
  public AptLoginPresentationModel getParcel() {
    return aptLoginPresentationModel$$0;
  }

}
