/*
 * A Parceler wrapper that writes a ConveniencePresentationModel into an Android Parcel and
 * rebuilds it. write and read must handle fields in the same order: identity, home item, visitor
 * list, device list, remote list, login item. Each list is preceded by its size, or by -1 for
 * null. A shared IdentityCollection lets an object already written in the same pass be emitted as
 * just its identity, and read returns the earlier instance for it, so shared references survive
 * the round trip. The scenario list is not written, so a rebuilt model keeps its default empty
 * list.
 */
package com.ht.connected.home.mobile.presentation.convenience;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem$$Parcelable;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class ConveniencePresentationModel$$Parcelable
        implements Parcelable, ParcelWrapper<ConveniencePresentationModel> {

    /**
     * The wrapped model: getParcel returns it and writeToParcel serializes it.
     */
    private ConveniencePresentationModel conveniencePresentationModel$$0;

    public static final Parcelable.Creator<ConveniencePresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<ConveniencePresentationModel$$Parcelable>() {
        @Override
        public ConveniencePresentationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts a fresh identity collection, so identity numbers mean something
            // only within one parcel.
            return new ConveniencePresentationModel$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public ConveniencePresentationModel$$Parcelable[] newArray(int size) {
            return new ConveniencePresentationModel$$Parcelable[size];
        }
    };

    public ConveniencePresentationModel$$Parcelable(ConveniencePresentationModel conveniencePresentationModel$$1) {
        conveniencePresentationModel$$0 = conveniencePresentationModel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(conveniencePresentationModel$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(ConveniencePresentationModel conveniencePresentationModel$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection parcelContext$$1) {
        // -1 means this model has not been written yet in this pass.
        int identity$$0 = parcelContext$$1.getKey(conveniencePresentationModel$$1);
        if (identity$$0 != -1) {
            // Already written, so only its identity is emitted, with no fields; this also stops
            // reference cycles.
            parcel$$1.writeInt(identity$$0);
        } else {
            // Registering before the fields are written means a nested reference back to this
            // model becomes just an identity.
            int identity$$2 = parcelContext$$1.put(conveniencePresentationModel$$1);
            parcel$$1.writeInt(identity$$2);
            MyHomeItem$$Parcelable.write(conveniencePresentationModel$$1.getMyHomeItem(), parcel$$1, flags, parcelContext$$1);
            // -1 marks a null list, unlike 0 for an empty one; read restores null through its
            // negative-count check.
            if (conveniencePresentationModel$$1.getVisitorList() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(conveniencePresentationModel$$1.getVisitorList().size());
                for (PersonalInfoFace visitorfaces$PersonalInfo : conveniencePresentationModel$$1.getVisitorList()) {
                    // Visitors go through the platform writeParcelable, unlike the Parceler
                    // writers used for the other items, so read must use readParcelable.
                    parcel$$1.writeParcelable(visitorfaces$PersonalInfo, flags);
                }
            }
            if (conveniencePresentationModel$$1.getDeviceItemList() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(conveniencePresentationModel$$1.getDeviceItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem : conveniencePresentationModel$$1.getDeviceItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem, parcel$$1, flags, parcelContext$$1);
                }
            }
            if (conveniencePresentationModel$$1.getRemoteItemList() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(conveniencePresentationModel$$1.getRemoteItemList().size());
                for (BaseCommonGroupItem baseCommonGroupItem$$1 : conveniencePresentationModel$$1.getRemoteItemList()) {
                    BaseCommonGroupItem$$Parcelable.write(baseCommonGroupItem$$1, parcel$$1, flags, parcelContext$$1);
                }
            }
            // Written last, so read must read it last.
            LoginItem$$Parcelable.write(conveniencePresentationModel$$1.getLoginItem(), parcel$$1, flags, parcelContext$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ConveniencePresentationModel getParcel() {
        return conveniencePresentationModel$$0;
    }

    public static ConveniencePresentationModel read(Parcel parcel$$3, org.parceler.IdentityCollection parcelContext$$2) {
        int identity$$3 = parcel$$3.readInt();
        ConveniencePresentationModel conveniencePresentationModel;
        if (parcelContext$$2.containsKey(identity$$3)) {
            // A reserved identity that has no object yet means the instance is still being built,
            // so a reference back to it cannot be resolved.
            if (parcelContext$$2.isReserved(identity$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ConveniencePresentationModel)parcelContext$$2.get(identity$$3);
        } else {
            // Reserved and filled right after construction, so nested reads that refer back to
            // this model find the instance.
            int identity$$5 = parcelContext$$2.reserve();
            conveniencePresentationModel = new ConveniencePresentationModel();
            parcelContext$$2.put(identity$$5, conveniencePresentationModel);
            conveniencePresentationModel.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            List<PersonalInfoFace> list$$0;
            //VisitorList
            int int$$0 = parcel$$3.readInt();
            // A negative count gives null; a count of 2 reads exactly two visitors, in order.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<PersonalInfoFace>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    // This class's loader is used to resolve the visitor's Parcelable class.
                    PersonalInfoFace visitorfaces$PersonalInfo = (PersonalInfoFace)parcel$$3.readParcelable(ConveniencePresentationModel$$Parcelable.class.getClassLoader());
                    list$$0.add(visitorfaces$PersonalInfo);
                }
            }
            conveniencePresentationModel.setVisitorList(list$$0);
            List<BaseCommonGroupItem> list$$1 = null;
            int$$0 = parcel$$3.readInt();
            if (int$$0 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<BaseCommonGroupItem>(int$$0);
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    BaseCommonGroupItem baseCommonGroupItem = BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2);
                    list$$1.add(baseCommonGroupItem);
                }
            }
            conveniencePresentationModel.setDeviceItemList(list$$1);
            List<BaseCommonGroupItem> list$$2 = null;
            int int$$2 = parcel$$3.readInt();
            if (int$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<BaseCommonGroupItem>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    BaseCommonGroupItem baseCommonGroupItem = BaseCommonGroupItem$$Parcelable.read(parcel$$3, parcelContext$$2);
                    list$$2.add(baseCommonGroupItem);
                }
            }
            conveniencePresentationModel.setRemoteItemList(list$$2);
            conveniencePresentationModel.setLoginItem(LoginItem$$Parcelable.read(parcel$$3, parcelContext$$2));
            // Also maps the identity read from the parcel to the finished model, so later entries
            // carrying that number resolve to this instance.
            parcelContext$$2.put(identity$$3, conveniencePresentationModel);
            return conveniencePresentationModel;
        }
    }
}
