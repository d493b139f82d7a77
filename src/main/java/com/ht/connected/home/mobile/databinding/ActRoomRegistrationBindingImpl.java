/*
 * Binds the room registration layout, whose back, add and delete buttons all send clicks to
 * RoomRegistActivity.onClicked. A six-slot mapBindings array supplies the five views passed to
 * RoomRegistBinding plus the root. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits, then attaches one shared
 * RoomRegistClickHandler to the three buttons, or null when the activity is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistActivity;

/**
 * Extends RoomRegistBinding, which holds the button, title and content fields and the activity
 * field this class writes.
 */
public class ActRoomRegistrationBindingImpl extends RoomRegistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, backButton 1, addButton 2, deleteButton 3, tv_title 4, contentFrame 5.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private RoomRegistClickHandler mCallback;

    public ActRoomRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count. It must exceed the highest index read below (5), or the array read
        // throws.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActRoomRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is back, content frame, add, delete, title, which reads slots 1, 5,
        // 2, 3, 4. Swapping two of the ImageButton slots would not fail a cast and would silently
        // mix up the buttons.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            );
        // Only the three buttons and the root have their tags cleared. The id-mapped views keep
        // theirs.
        this.backButton.setTag(null);
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        // This cast requires the layout's outer view to be a RelativeLayout.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this constructor body, so the 2 written by
        // invalidateAll replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings clears the 2 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves just the null flag (0x2). It is inside mask 0x3, so the next executeBindings() rebinds all
            // three listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(RoomRegistActivity Activity) {
        // The inherited field is written first, and the 0x1 bit then makes the next pass read it.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock. A setActivity arriving mid-pass re-sets
            // 0x1 and is handled next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so that both checks below see the same activity.
        RoomRegistActivity activity = this.activity;
        RoomRegistClickHandler activityOnClickedAndroidViewViewCallback = null;

        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mCallback == null) {
                    // Back, add and delete share one handler. onClicked must distinguish them by
                    // the View passed in.
                    mCallback = new RoomRegistClickHandler();
                }
                // Re-pointing the existing handler lets a later setActivity change the target
                // without creating another object. The return value is ignored because activity is
                // known to be non-null here.
                mCallback.bindActivity(activity);
                activityOnClickedAndroidViewViewCallback = mCallback;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null activity sets a null listener on all three buttons, clearing any earlier one.
            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewCallback);
            this.addButton.setOnClickListener(activityOnClickedAndroidViewViewCallback);
            this.deleteButton.setOnClickListener(activityOnClickedAndroidViewViewCallback);
        }
    }
    // Listener Stub Implementations
    public static class RoomRegistClickHandler implements View.OnClickListener {
        private RoomRegistActivity activity;
        public RoomRegistClickHandler bindActivity(RoomRegistActivity activity) {
            this.activity = activity;
            // Maps a null activity to a null result, like the other handlers, although
            // executeBindings here does not use the return value.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.activity.onClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
