/*
 * Lets a HomeMemberPresentationModel travel in an Android Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection. The static write and read walk the model's MyHomeItem,
 * LoginItem and HomeMemberItemList through their own Parcelable helpers, in that fixed order. They
 * share one IdentityCollection, so an object met twice is written once and read back as the same
 * instance. getParcel hands back the wrapped model.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItemList$$Parcelable;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeMemberPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel>
{

    /**
     * The model wrapped for writing, or the one rebuilt by createFromParcel.
     */
    private com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel homeMemberPresentationModel;

    public HomeMemberPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel homeMemberPresentationModel) {
        this.homeMemberPresentationModel = homeMemberPresentationModel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means identities are shared only within
        // this one parcel write.
        write(homeMemberPresentationModel, parcel, flags, new IdentityCollection());
    }

    /**
     * The output is one int, followed by the three fields only when identityMap.getKey returned -1.
     */
    public static void write(com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For example, if the same model is written twice with one collection, its fields go out
        // the first time and only its identity int the second time.
        int identity = identityMap.getKey(model);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap.put(model));
            // The field order here must match the order used by read below; changing one without
            // the other misreads every following value in the parcel.
            MyHomeItem$$Parcelable.write(model.getMyHomeItem(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(model.getLoginItem(), parcel, flags, identityMap);
            HomeMemberItemList$$Parcelable.write(model.getHomeMemberItemList(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written values, so no content flags are reported.
        return 0;
    }

    @Override
    public com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel getParcel() {
        return homeMemberPresentationModel;
    }

    public static final Parcelable.Creator<HomeMemberPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<HomeMemberPresentationModel$$Parcelable>() {


        @Override
        public HomeMemberPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            // read gets its own empty IdentityCollection, matching the fresh one writeToParcel
            // uses.
            return new HomeMemberPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeMemberPresentationModel$$Parcelable[] newArray(int size) {
            return new HomeMemberPresentationModel$$Parcelable[size];
        }
    }
    ;

    public static com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always the identity that write emitted, whether or not the fields
        // follow it.
        int identity = parcel .readInt();
        // When identityMap.containsKey accepts the identity, no new model is built. The method either throws
        // or returns what identityMap.get gives.
        if (identityMap .containsKey(identity)) {
            // An identity that is reserved but not yet filled is still being read further up the
            // same call chain, so reading it again is treated as a loop.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel) identityMap .get(identity));
            }
        }
        int reservation = identityMap .reserve();
        // The empty model goes to identityMap.put before its fields are read, and again under the
        // written identity once they are set.
        com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel model = new com.ht.connected.home.mobile.presentation.home_member.HomeMemberPresentationModel();
        identityMap .put(reservation, model);
        // Reads follow the write order: MyHomeItem, then LoginItem, then HomeMemberItemList.
        model .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel, identityMap));
        model .setLoginItem(LoginItem$$Parcelable.read(parcel, identityMap));
        model .setHomeMemberItemList(HomeMemberItemList$$Parcelable.read(parcel, identityMap));
        identityMap .put(identity, model);
        return model;
    }

}
