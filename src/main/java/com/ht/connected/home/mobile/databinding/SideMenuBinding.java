/*
 * Binds a side menu layout to its fragment so that six menu rows forward taps to the fragment's
 * onItemClicked. setFragment stores the fragment, marks bit 0x2 dirty and requests a rebind.
 * executeBindings then binds one shared click listener to that fragment and sets it on each row,
 * or clears the rows' listeners when the fragment is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class SideMenuBinding extends SideMenuFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged text views found by id, placed in slots 7 to 14 after the root and the six rows in
     * slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_home, 7);
        sViewsWithIds.put(R.id.tv_invite_count, 8);
        sViewsWithIds.put(R.id.tv_alarm, 9);
        sViewsWithIds.put(R.id.tv_ipc, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.tv_version_info, 12);
        sViewsWithIds.put(R.id.tv_homeway, 13);
        sViewsWithIds.put(R.id.tv_main, 14);
    }
    // variables
    private PresenterClickListener mPresenterListener;

    /**
     * Bit 0x2 marks a new fragment and 0x4 a full refresh. The starting value of -1 holds until
     * the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SideMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the six rows had binding tags to clear; the text views were found by
        // id.
        this.rootLayout.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so every row's listener is set
                // on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setFragment(com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuFragment SideMenuModel) {
        this.fragment = SideMenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuFragment sideMenuModel = this.fragment;

        PresenterClickListener presenterSideMenuModelAndroidViewViewOnClickListener = null;
        // The listener instance is kept across passes and rebound, so a new fragment replaces the
        // target without a new allocation.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (sideMenuModel != null) {
                    if (mPresenterListener == null) {
                        mPresenterListener = new PresenterClickListener();
                    }
                    presenterSideMenuModelAndroidViewViewOnClickListener = mPresenterListener.bind(sideMenuModel);
                }
        }

        // A null fragment leaves the local listener null, which removes the click listener from
        // all six rows.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rowOne.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
            this.rowTwo.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
            this.rowThree.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
            this.rowFour.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
            this.rowFive.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
            this.rowSix.setOnClickListener(presenterSideMenuModelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuFragment value;
        public PresenterClickListener bind(com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuFragment value) {
            this.value = value;
            // Returning null for a null fragment matches how executeBindings clears listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each row passes the tapped view itself to onItemClicked.
            this.value.onItemClicked(view); 
        }
    }
}
