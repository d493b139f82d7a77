/*
 * Binds the check-permission screen to its fragment, whose onAgreeClicked handles taps on one
 * button. The public constructor maps the layout into three slots. The private constructor passes
 * the button and the tab-menu layout to the base class, keeps the root and calls invalidateAll.
 * setPresenter writes the fragment into mPresenter and sets bit 0x1. executeBindings snapshots the
 * flags and, for any set bit, rebuilds the button's listener from the current fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Keeps its own listener instance and dirty flags. The button and tab layout fields come from
 * CheckPermissionBinding.
 */
public class FragCheckPermissionBindingImpl extends CheckPermissionBinding {
    /**
     * There are no included layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is the view with this id. Slot 0 is the root and slot 1 the
        // button found by tag.
        sViewsWithIds.put(R.id.ll_tab_menu, 2);
    }
    /**
     * Slot 0 from mapBindings, stored here because the base constructor is not given it.
     */
    private final RelativeLayout rootLayout;
    private CheckPermissionClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public FragCheckPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array and must exceed the highest slot used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragCheckPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
        );
        // Clears the tag used to find this view during mapping.
        this.button.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding as the root view's tag.
        setRootTag(root);
        // Forces a first pass so the click listener is set even if setPresenter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone passes the 0x3 test, so all bindings rerun.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock shared with setPresenter and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter that runs mid-binding sets its bit again
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and withPresenter see the same fragment even
        // if setPresenter runs meanwhile.
        com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment presenter = mPresenter;
        CheckPermissionClickListener PresenterOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the button
        // listener is set even though no presenter bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the listener stays null and the button's click handler is
                // removed.
                if (presenter != null) {
                    // read presenter::onAgreeClicked
                    PresenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new CheckPermissionClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).withPresenter(presenter));
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    this.button.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
                }
        }
    }
    /**
     * One instance is kept in a field and reused across rebinds. withPresenter only swaps its
     * target.
     */
    public static class CheckPermissionClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment value;
        public CheckPermissionClickListener withPresenter(com.ht.connected.home.mobile.presentation.splash.scene.check_permission.CheckPermissionFragment value) {
            this.value = value;
            // A null target returns null, so a listener without a target is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after withPresenter stored a non-null target.
            this.value.onAgreeClicked(view); 
        }
    }
    // bit 0: presenter changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
