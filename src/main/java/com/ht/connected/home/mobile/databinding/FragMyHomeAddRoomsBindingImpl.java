/*
 * Connects the room-adding layout to a RoomsAddFragment so that clicks on the header layout reach
 * its onSaveClicked. The constructor maps twelve slots, hands eleven views to MyHomeRoomsBinding,
 * keeps the root itself and calls invalidateAll. setViewModel then marks bit 0x1 and asks for a
 * rebind. Each rebind snapshots the dirty flags, then builds or reuses the one RoomClickListener
 * pointed at the current fragment and installs it, or null, on the header.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;

/**
 * Binds the room add layout. Only the header layout is bound, and its clicks go to the fragment's
 * onSaveClicked.
 */
public class FragMyHomeAddRoomsBindingImpl extends MyHomeRoomsBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because those
     * views are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.rv_room, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.fl_item, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.btn_check, 8);
        sViewsWithIds.put(R.id.ll_edit_add, 9);
        sViewsWithIds.put(R.id.et_add, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private RoomClickListener presenterListener;

    public FragMyHomeAddRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 12 slots: 0 is the root, 1 is the header layout found by its binding tag, and
        // 2 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragMyHomeAddRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8 becomes the
        // first argument, the ToggleButton, and slot 2 the ninth, the ScrollView. A cast that
        // disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ToggleButton) bindings[8]
            , (EditText) bindings[10]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (ScrollView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag below then
        // records this binding on the root.
        this.mRoot.setTag(null);
        // The header's tag only served to find it in mapBindings. Clearing it leaves the tag free.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the header's listener is assigned even
        // before any fragment arrives, and in that case it is null.
        invalidateAll();
    }
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model and invalidateAll uses 0x2. executeBindings reacts to
            // either through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding with id 5, before the scheduled pass
        // installs the new listener.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during this pass set new flags and
            // cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddFragment viewModel = this.viewModel;
        RoomClickListener presenterOnClickAndroidViewViewAndroidViewView = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onSaveClicked
                presenterOnClickAndroidViewViewAndroidViewView = (((viewModel != null) ? presenterListener : null) == null) ? (presenterListener = new RoomClickListener()) : presenterListener;
                presenterOnClickAndroidViewViewAndroidViewView = presenterOnClickAndroidViewViewAndroidViewView.withPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener null, so the header loses its click handler.
            this.headerLayout.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, because the field starts with all bits set
        // and invalidateAll then leaves 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 drops any pending 0x1, which is harmless because the 0x3 mask includes
            // both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class RoomClickListener implements android.view.View.OnClickListener{
        /**
         * Set only through withPresenter and read on each click, so a click calls whichever
         * fragment was bound last.
         */
        private com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddFragment value;
        public RoomClickListener withPresenter(com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.RoomsAddFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so no click handler is installed.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because withPresenter returns
            // null instead of this for a null fragment.
            this.value.onSaveClicked(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
