/*
 * Converts the notify-members presentation model to and from an Android Parcel for Parceler's wrap
 * and unwrap. An IdentityCollection gives each written object an id, so an object reached twice is
 * written once and then referred to by id. Nested items are handled by their own Parcelable
 * helpers, which share the same collection. read must consume fields in the same order write
 * produced them.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members;

import android.os.Parcel;
import android.os.Parcelable;

import com.ht.connected.home.mobile.presentation.login.item.LoginItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem$$Parcelable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem$$Parcelable;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutomationNotifyMembersPresentationModel$$Parcelable implements Parcelable, ParcelWrapper<AutomationNotifyMembersPresentationModel> {

  /**
   * The wrapped model; it is written out in writeToParcel and returned by getParcel.
   */
  private AutomationNotifyMembersPresentationModel presentationModel$$0;

  public static final Parcelable.Creator<AutomationNotifyMembersPresentationModel$$Parcelable> CREATOR = new Parcelable.Creator<AutomationNotifyMembersPresentationModel$$Parcelable>() {
    @Override
    public AutomationNotifyMembersPresentationModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a fresh identity map, so ids only match within one parcel.
      return new AutomationNotifyMembersPresentationModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AutomationNotifyMembersPresentationModel$$Parcelable[] newArray(int size) {
      return new AutomationNotifyMembersPresentationModel$$Parcelable[size];
    }
  };

  public AutomationNotifyMembersPresentationModel$$Parcelable(AutomationNotifyMembersPresentationModel presentationModel$$2) {
    presentationModel$$0 = presentationModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(presentationModel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AutomationNotifyMembersPresentationModel presentationModel$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not seen yet; an object already written is recorded only by
    // its id.
    int identity$$0 = identityMap$$0.getKey(presentationModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns the new id, which is written first. The fields follow in a fixed order:
      // message, automation item, action item, home item, edit flag, login item.
      parcel$$0.writeInt(identityMap$$0.put(presentationModel$$1));
      parcel$$0.writeString(presentationModel$$1.getMsg());
      AutomationItem$$Parcelable.write(presentationModel$$1.getAutomationItem(), parcel$$0, flags$$0, identityMap$$0);
      ActionV2Entity$$Parcelable.write(presentationModel$$1.getActionItem(), parcel$$0, flags$$0, identityMap$$0);
      MyHomeItem$$Parcelable.write(presentationModel$$1.getMyHomeItem(), parcel$$0, flags$$0, identityMap$$0);
      // The boolean is stored as 1 or 0; read treats only 1 as true.
      parcel$$0.writeInt(presentationModel$$1.isbEdit() ? 1 : 0);
      LoginItem$$Parcelable.write(presentationModel$$1.getLoginItem(), parcel$$0, flags$$0, identityMap$$0);
    }
  }

  public static AutomationNotifyMembersPresentationModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A known id that is still reserved means this object is being built further up the stack, so
    // the read aborts. Otherwise the already-built instance is shared.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AutomationNotifyMembersPresentationModel) identityMap$$1.get(identity$$1);
    }
    // The slot is reserved and the new object registered before its nested fields are read, so
    // references back to it inside those fields resolve to this same instance.
    int identity$$2 = identityMap$$1.reserve();
    AutomationNotifyMembersPresentationModel presentationModel$$3 = new AutomationNotifyMembersPresentationModel();
    identityMap$$1.put(identity$$2, presentationModel$$3);
    presentationModel$$3.setMsg(parcel$$1.readString());
    presentationModel$$3.setAutomationItem(AutomationItem$$Parcelable.read(parcel$$1, identityMap$$1));
    presentationModel$$3.setActionItem(ActionV2Entity$$Parcelable.read(parcel$$1, identityMap$$1));
    presentationModel$$3.setMyHomeItem(MyHomeItem$$Parcelable.read(parcel$$1, identityMap$$1));
    presentationModel$$3.setbEdit(parcel$$1.readInt() == 1);
    presentationModel$$3.setLoginItem(LoginItem$$Parcelable.read(parcel$$1, identityMap$$1));
    // Also registers the object under the id read at the start, so later references to that id
    // return this instance.
    identityMap$$1.put(identity$$1, presentationModel$$3);
    return presentationModel$$3;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public AutomationNotifyMembersPresentationModel getParcel() {
    return presentationModel$$0;
  }
}
