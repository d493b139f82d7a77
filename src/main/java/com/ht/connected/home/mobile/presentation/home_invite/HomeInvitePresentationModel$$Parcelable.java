/*
 * Lets a HomeInvitePresentationModel travel inside a Parcel through Parceler's ParcelWrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static
 * write and read, which nested wrappers share so an instance seen twice in one parcel is written
 * once. Each object is written as an int identity followed, the first time only, by its fields in
 * a fixed order: invite email, home item, selected authority, login item. read must consume
 * exactly that order, so adding or reordering a field means changing write and read together.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeInvitePresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel>
{

    private HomeInvitePresentationModel presentationModel$$0;
    /**
     * Android calls this to rebuild the wrapper; every parcel read gets its own identity map.
     */
    public final static Parcelable.Creator<HomeInvitePresentationModel$$Parcelable> CREATOR = new Creator<HomeInvitePresentationModel$$Parcelable>() {


        @Override
        public HomeInvitePresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new HomeInvitePresentationModel$$Parcelable(HomeInvitePresentationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HomeInvitePresentationModel$$Parcelable[] newArray(int size) {
            return new HomeInvitePresentationModel$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Wraps an existing model for writing; getParcel returns the same instance.
     */
    public HomeInvitePresentationModel$$Parcelable(HomeInvitePresentationModel HomeInvitePresentationModel$$2) {
        presentationModel$$0 = HomeInvitePresentationModel$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return  0 ;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel$$Parcelable.write(presentationModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel HomeInvitePresentationModel$$1, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written to this parcel; any other value means it
        // was written earlier, and only that id goes out.
        int identity$$1 = identityMap$$1 .getKey(HomeInvitePresentationModel$$1);
        if (identity$$1 != -1) {
            parcel$$2 .writeInt(identity$$1);
        } else {
            // put assigns the next identity, which is written before the fields so the reader can
            // register the object under the same number.
            parcel$$2 .writeInt(identityMap$$1 .put(HomeInvitePresentationModel$$1));
            parcel$$2 .writeString(HomeInvitePresentationModel$$1 .getInputInviteEmail());
            // Nested wrappers receive the same identity map, so an object shared between fields is
            // stored once and referenced by id afterwards.
            com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.write(HomeInvitePresentationModel$$1 .getMyHomeItem(), parcel$$2, flags$$1, identityMap$$1);
            com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity$$Parcelable.write(HomeInvitePresentationModel$$1 .getSelectHomeAuth(), parcel$$2, flags$$1, identityMap$$1);
            com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.write(HomeInvitePresentationModel$$1 .getLoginItem(), parcel$$2, flags$$1, identityMap$$1);
        }
    }

    @Override
    public HomeInvitePresentationModel getParcel() {
        return presentationModel$$0;
    }

    public static com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        // The first int is always the identity; a known id returns the already built instance
        // instead of reading any fields.
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // An id that is reserved but not yet filled means this object is still being built, so
            // a reference back to it forms a loop.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel) identityMap$$2 .get(identity$$2));
        } else {
            // Reserve a slot before reading nested objects so instance loops can be detected
            int reservation$$0 = identityMap$$2 .reserve();
            // The empty instance is stored under the reservation before any field is read, so a
            // nested object that points back here resolves to it.
            com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel HomeInvitePresentationModel$$3 = new com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel();
            identityMap$$2 .put(reservation$$0, HomeInvitePresentationModel$$3);
            HomeInvitePresentationModel$$3 .setInputInviteEmail(parcel$$4 .readString());
            HomeInvitePresentationModel$$3 .setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$4, identityMap$$2));
            HomeInvitePresentationModel$$3 .setSelectHomeAuth(HomeAuthEntity$$Parcelable.read(parcel$$4, identityMap$$2));
            HomeInvitePresentationModel$$3 .setLoginItem(LoginItem$$Parcelable.read(parcel$$4, identityMap$$2));
            com.ht.connected.home.mobile.presentation.home_invite.HomeInvitePresentationModel HomeInvitePresentationModel$$2 = HomeInvitePresentationModel$$3;
            // Also registers the object under the identity read from the parcel, so later
            // references carrying that id resolve to this instance.
            identityMap$$2 .put(identity$$2, HomeInvitePresentationModel$$2);
            return HomeInvitePresentationModel$$3;
        }
    }

}
