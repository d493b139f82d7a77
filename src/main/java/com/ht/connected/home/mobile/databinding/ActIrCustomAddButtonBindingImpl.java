/*
 * Binds the layout behind IrCustomAddButtonActivity. The constructor maps four view slots, passes
 * the close button, the content frame and the title to the parent, keeps the root RelativeLayout
 * and triggers a first pass. setActivity records the activity under bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the instance lock; if 0x1 or 0x2 is set, it
 * attaches a cached IrCustomAddButtonClickListener aimed at the activity to closeButton, or
 * removes the listener when no activity is set. hasPendingBindings reads the flags under the same
 * lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonActivity;

/**
 * IR 원격 제어 신규 버튼 등록 화면
 */
public class ActIrCustomAddButtonBindingImpl extends IrCustomAddButtonBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout and slot 1 is the close button; ids take slots 2 and 3, four slots
     * in total as passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    private IrCustomAddButtonClickListener mModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActIrCustomAddButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the slot count, for indexes 0 to 3. The private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActIrCustomAddButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: slot 1, then 3, then 2. The 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Removes the mapping tag from the close button once it has been found.
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This marks the root so the binding can be found from that view later.
        this.setRootTag(root);
        // The first bind runs under the invalidate-all bit and attaches the close button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so invalidating always rebinds the close button.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the same lock as every writer, so a bit set by
            // setActivity on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(IrCustomAddButtonActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is sent to observers before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically, so a concurrent setActivity call causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the null check and withActivity use the same activity.
        IrCustomAddButtonActivity activity = mActivity;
        IrCustomAddButtonClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Trace: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is
        // set. A pass with flags 0 leaves closeButton untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without an activity the close button's listener is removed.
            if (activity == null) {
                activityOnClickAndroidViewViewOnClickListener = null;
            } else {
                // The cached listener is reused; only its activity reference is replaced.
                activityOnClickAndroidViewViewOnClickListener = ((mModelOnClickAndroidViewViewOnClickListener == null) ? (mModelOnClickAndroidViewViewOnClickListener = new IrCustomAddButtonClickListener()) : mModelOnClickAndroidViewViewOnClickListener).withActivity(activity);
            }
            this.closeButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class IrCustomAddButtonClickListener implements android.view.View.OnClickListener{
        /**
         * This is retargeted on every bind, and onClick reads it without a null check.
         */
        private IrCustomAddButtonActivity mActivity;
        public IrCustomAddButtonClickListener withActivity(IrCustomAddButtonActivity value) {
            this.mActivity = value;
            // Null in, null out, which detaches the listener from the close button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The clicked view is passed through so the activity can tell which view fired.
            this.mActivity.onClicked(view);
        }
    }
}
