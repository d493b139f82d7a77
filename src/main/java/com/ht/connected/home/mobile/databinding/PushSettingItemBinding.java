/*
 * Binds a layout built on DeviceDetailItemBinding. labelTwo shows the device nickname, and clicks
 * on checkBox and dividerOne go to a DevicePushHolder. Each setter sets a dirty bit and requests a
 * rebind; executeBindings then snapshots and clears the bits and updates only the views whose
 * inputs changed. One PushClickListener is created lazily and re-pointed at each new holder.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DevicePushHolder;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class PushSettingItemBinding extends DeviceDetailItemBinding {
  /**
   * Slots 4 to 7 come from these ids; slots 0 to 3 are the views found by tag, whose tags are
   * cleared below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_push_off, 4);
    sViewsWithIds.put(R.id.ll_push, 5);
    sViewsWithIds.put(R.id.tv_push_not_set, 6);
    sViewsWithIds.put(R.id.view_line, 7);
  }

  private PushClickListener mListener;

  // bit 0: device, bit 1: detail model, bit 2: everything
  private long mDirtyFlags = -1;

  public PushSettingItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills eight slots, and their indices must match the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PushSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[2]
, (android.widget.RelativeLayout) bindings[0]
, (android.widget.ImageView) bindings[4]
, (android.widget.LinearLayout) bindings[5]
, (android.widget.TextView) bindings[6]
, (android.widget.TextView) bindings[1]
, (android.view.View) bindings[3]
, (android.view.View) bindings[7]
);
    this.checkBox.setTag(null);
    this.rootLayout.setTag(null);
    this.labelTwo.setTag(null);
    this.dividerOne.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with the everything bit, which both masks 0x5 and 0x6
    // include, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void setDevice(Device device) {
    this.device = device;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses, so a change made during a
      // pass survives to the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setDetailModel(DevicePushHolder detailModel) {
    this.detailModel = detailModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deviceNickname = null;
    Device device = this.device;
    DevicePushHolder detailModel = this.detailModel;
    PushSettingItemBinding.PushClickListener detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener = null;

    // This mask means device or everything. After only setDevice, flags 0x1 give 0x1 & 0x5 = 1, so
    // the nickname is read, while 0x1 & 0x6 = 0 leaves the listeners alone.
    if ((dirtyFlags & 0x5L) != 0) {



        if (device != null) {
          // read device.nickname
          deviceNickname = device.getNickname();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (detailModel != null) {
          // Reuses one listener object and re-targets it at the current holder.
          detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener = (mListener == null) ? (mListener = new PushClickListener()) : mListener;
          detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener = detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener.setListener(detailModel);
        }
    }
    // When the holder is null the local stays null, so both views drop their click listener.
    if ((dirtyFlags & 0x6L) != 0) {

      this.checkBox.setOnClickListener(detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener);
      this.dividerOne.setOnClickListener(detailModelOnCheckModelAndDevicePushHolderOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.labelTwo, deviceNickname);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since the everything bit alone satisfies every mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
    public static class PushClickListener implements android.view.View.OnClickListener {
        private DevicePushHolder mListener;

        public PushClickListener setListener(DevicePushHolder value) {
            this.mListener = value;
            // A null holder yields null, so no listener is installed for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            mListener.onClick(view); 
        }
    }
}
