/*
 * Binds a seek-bar device-value layout that has no binding expressions by mapping sixteen views
 * with ids, plus the root, into the view fields declared by LayoutDeviceSeekbarBinding. A
 * dirty-flag word tracks whether a rebind is pending. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings then clears it. setDevice and
 * setPresenter only store references.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.device_detail.holder.DeviceSeekbarControl;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

public class DeviceValueSeekBarBinding extends LayoutDeviceSeekbarBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids use slots 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds = 
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_value_list, 1);
        sViewsWithIds.put(R.id.tv_cur_left, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_left_unit, 4);
        sViewsWithIds.put(R.id.tv_set_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.tv_right_unit, 7);
        sViewsWithIds.put(R.id.ll_value_middle_list, 8);
        sViewsWithIds.put(R.id.rl_seekbar, 9);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.v_seekbar, 11);
        sViewsWithIds.put(R.id.iv_seekbar_start_icon, 12);
        sViewsWithIds.put(R.id.iv_seekbar_end_icon, 13);
        sViewsWithIds.put(R.id.ll_mark, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.rl_loading, 16);
    }
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; every read
     * and write is synchronized on this binding.
     */
    private long mDirtyFlags = -1L;

    public DeviceValueSeekBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root at 0 and the sixteen ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DeviceValueSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The views go in the superclass's
        // parameter order, not slot order, so bindings[13] (iv_seekbar_end_icon) comes before
        // bindings[12] (iv_seekbar_start_icon). Changing sViewsWithIds means changing these casts
        // too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[9]
            , (SeekBar) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[15]
            );
        // Clears the root's tag, then setRootTag links this binding to the root view so it can be
        // looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 无绑定，调用 invalidateAll()
        invalidateAll();
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        // Stores the device in the inherited field without marking the binding dirty, so nothing
        // is rebound; executeBindings reads neither this field nor mPresenter.
        this.mDevice = Device;
    }

    @Override
    public void setPresenter(@Nullable DeviceSeekbarControl Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // 无绑定表达式。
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
                // 0x4 is the only bit this binding sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
