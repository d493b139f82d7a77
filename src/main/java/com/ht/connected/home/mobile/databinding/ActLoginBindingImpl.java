/*
 * Binds the layout behind LoginActivity, which has no bound expressions. The constructor maps four
 * slots, hands the content frame, the ImageButton and the spinner to the parent, keeps the root
 * CoordinatorLayout and requests a first pass. The dirty flags only record whether that pass has
 * run. setActivity stores the activity without touching them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;

/**
 * The dirty flags are declared at the end of the class and start with all bits set, so
 * hasPendingBindings is true until the first executeBindings.
 */
public class ActLoginBindingImpl extends LoginBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, contentFrame 1, spinner_url 2, iv_enable_spiner 3. The super call reads
        // them as 1, 3, 2 to match the parent's parameter order.
        sViewsWithIds.put(R.id.contentFrame, 1);
        sViewsWithIds.put(R.id.spinner_url, 2);
        sViewsWithIds.put(R.id.iv_enable_spiner, 3);
    }
    // views
    private final CoordinatorLayout mRoot;

    /**
     * This public entry point passes the mapped slots to the private constructor.
     */
    public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count. It has to stay above the largest index read below (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageButton) bindings[3]
            , (AppCompatSpinner) bindings[2]
            );
        // Only the root's tag is cleared here. The three id-mapped views keep theirs.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        // This links the binding to the root view.
        setRootTag(root);
        // The flags become 2, and the pass this schedules clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means no pass has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. No bound expression reads it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(LoginActivity Activity) {
        // This only stores the reference. No flag is set, and executeBindings() reads nothing, so no view
        // changes.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the pass just clears pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
