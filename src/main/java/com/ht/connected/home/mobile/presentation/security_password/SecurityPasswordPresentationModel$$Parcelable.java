/*
 * Wraps a SecurityPasswordPresentationModel so it can travel in a Parcel. Parceler's
 * IdentityCollection writes each object once and refers back to it by id after that. write and
 * read must stay in step: first an identity int, then the select-security, home and login items
 * through their own wrappers, then inputPassword and guardType as strings. CREATOR rebuilds a
 * wrapper by calling read with a fresh IdentityCollection, and getParcel returns the wrapped
 * model.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SecurityPasswordPresentationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel>
{

    private com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel securityPasswordPresentationModel;

    // Android uses this to rebuild the wrapper from a Parcel; each rebuild starts with an empty
    // identity map.
    public final static Parcelable.Creator<SecurityPasswordPresentationModel$$Parcelable> CREATOR = new Creator<SecurityPasswordPresentationModel$$Parcelable>() {


        @Override
        public SecurityPasswordPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
            return new SecurityPasswordPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SecurityPasswordPresentationModel$$Parcelable[] newArray(int size) {
            return new SecurityPasswordPresentationModel$$Parcelable[size] ;
        }

    }
    ;

    public SecurityPasswordPresentationModel$$Parcelable(com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel model) {
        securityPasswordPresentationModel = model;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new IdentityCollection, so identity ids are shared only
        // within this one object graph.
        write(securityPasswordPresentationModel, parcel, flags, new IdentityCollection());
    }

    public static void write(SecurityPasswordPresentationModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a model not yet written; a model already written is stored as its id
        // alone, so shared or cyclic references do not repeat its body.
        int identity = identityMap .getKey(model);
        if (identity  != -1) {
            
            parcel .writeInt(identity );
        } else {
            // put assigns the next id and writes it ahead of the body, and read uses that id to
            // find this model again.
            parcel .writeInt(identityMap .put(model));
            // The order here fixes the layout in the Parcel; read must take the same five values
            // in the same order, so a new field has to be added at the same position in both
            // methods.
            SelectSecurityItem$$Parcelable.write(model .getSelectSecurityItem(), parcel, flags, identityMap);
            MyHomeItem$$Parcelable.write(model .getMyHomeItem(), parcel, flags, identityMap);
            LoginItem$$Parcelable.write(model .getLoginItem(), parcel, flags, identityMap);
            parcel .writeString(model .getInputPassword());
            parcel .writeString(model .getGuardType());
        }
    }

    public static SecurityPasswordPresentationModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // An id already in the map refers back to a model read earlier in this same graph.
        if (identityMap .containsKey(identity)) {
            // A reserved id belongs to an object that is still being built, so returning it would
            // hand out a half-built instance; reading stops with an exception instead.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SecurityPasswordPresentationModel) identityMap .get(identity));
        }
        com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordPresentationModel model;
        // An id is reserved and the empty model registered before its children are read, so a
        // child that points back to this model receives this same instance.
        int reservation = identityMap .reserve();
        model = new SecurityPasswordPresentationModel();
        identityMap .put(reservation, model);
        model .setSelectSecurityItem(com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem$$Parcelable.read(parcel, identityMap));
        model .setMyHomeItem(com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable.read(parcel, identityMap));
        model .setLoginItem(com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable.read(parcel, identityMap));
        model .setInputPassword(parcel .readString());
        model .setGuardType(parcel .readString());
        // The model is registered again under the id read from the Parcel, which is the id that
        // later back-references in the stream use.
        identityMap .put(identity, model);
        return model;
    }

    @Override
    public SecurityPasswordPresentationModel getParcel() {
        return securityPasswordPresentationModel;
    }

}
