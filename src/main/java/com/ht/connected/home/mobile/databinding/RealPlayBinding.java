/*
 * Connects the live-view layout to its IpcViewFragment. The public constructor looks up the
 * layout's views once through mapBindings, passes them to the superclass in slot order, and then
 * marks the binding fully dirty. Setting the fragment through setVariable or setIpcView raises a
 * dirty bit and requests a rebind. The later executeBindings pass then gives every clickable view
 * one shared ClickListener. Every read and write of the dirty flags takes a lock on this binding,
 * so setters on any thread and the binding pass see the same state.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_ipc_view: finds the views of IpcCameraViewBinding by id and sends the clicks of
 * the live view's buttons to IpcViewFragment.onClick (the full-screen button is OrientationHelper's).
 */
public class RealPlayBinding extends IpcCameraViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot in the bindings array. Slot 0 is kept for the root,
        // so the slots run from 1 to 41 and the array needs 42 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_preset, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.ctb_full_screen, 3);
        sViewsWithIds.put(R.id.ctb_open_sound, 4);
        sViewsWithIds.put(R.id.ib_detail, 5);
        sViewsWithIds.put(R.id.ib_mirror, 6);
        sViewsWithIds.put(R.id.image_view1, 7);
        sViewsWithIds.put(R.id.image_view2, 8);
        sViewsWithIds.put(R.id.image_view3, 9);
        sViewsWithIds.put(R.id.image_view4, 10);
        sViewsWithIds.put(R.id.image_view5, 11);
        sViewsWithIds.put(R.id.image_view6, 12);
        sViewsWithIds.put(R.id.linear_layout1, 13);
        sViewsWithIds.put(R.id.linear_layout2, 14);
        sViewsWithIds.put(R.id.relative_layout, 15);
        sViewsWithIds.put(R.id.linear_layout3, 16);
        sViewsWithIds.put(R.id.linear_layout4, 17);
        sViewsWithIds.put(R.id.linear_layout5, 18);
        sViewsWithIds.put(R.id.linear_layout6, 19);
        sViewsWithIds.put(R.id.llVerifyCode, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.ptz_top_btn, 22);
        sViewsWithIds.put(R.id.ptz_bottom_btn, 23);
        sViewsWithIds.put(R.id.ptz_left_btn, 24);
        sViewsWithIds.put(R.id.ptz_right_btn, 25);
        sViewsWithIds.put(R.id.realplay_HD_btn, 26);
        sViewsWithIds.put(R.id.realplay_parallel_btn, 27);
        sViewsWithIds.put(R.id.realplay_play_btn, 28);
        sViewsWithIds.put(R.id.relative_layout2, 29);
        sViewsWithIds.put(R.id.realplay_quality_btn, 30);
        sViewsWithIds.put(R.id.image_view13, 31);
        sViewsWithIds.put(R.id.linear_layout8, 32);
        sViewsWithIds.put(R.id.text_view, 33);
        sViewsWithIds.put(R.id.realplay_screen_definition_rl, 34);
        sViewsWithIds.put(R.id.realplay_smooth_btn, 35);
        sViewsWithIds.put(R.id.realplay_sv, 36);
        sViewsWithIds.put(R.id.screen_realplay_previously_btn, 37);
        sViewsWithIds.put(R.id.screen_realplay_talk_btn, 38);
        sViewsWithIds.put(R.id.screen_realplay_video_btn, 39);
        sViewsWithIds.put(R.id.view2, 40);
        sViewsWithIds.put(R.id.realplay_play_back_btn, 41);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 41 is kept here instead of being passed to the superclass, so only this class sets its
     * click listener.
     */
    private final android.view.View mboundView41;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x2 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RealPlayBinding(DataBindingComponent bindingComponent, View root) {
        // The count 42 is one past the highest slot in sViewsWithIds. A smaller count would put
        // slot 41 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type found at that slot, and the arguments must follow the
     * superclass's parameter order. A mismatch throws ClassCastException while the binding is
     * being built.
     */
    private RealPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.videogo.widget.CheckTextButton) bindings[3]
                , (com.videogo.widget.CheckTextButton) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ToggleButton) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.ImageButton) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.ImageView) bindings[35]
                , (android.view.SurfaceView) bindings[36]
                , (android.widget.ImageButton) bindings[37]
                , (android.widget.CheckBox) bindings[38]
                , (android.widget.CheckBox) bindings[39]
                , (android.view.View) bindings[40]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once its view has been found, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        setRootTag(root);
        // Calling invalidateAll last guarantees one pass with the full-rebind bit. That pass sets
        // up the click listeners, or sets them to null if no fragment has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending variable bit. Nothing is lost, because
            // 0x2 alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts are bound here, so this binding's own flags are the only source
            // of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false and stores nothing. A value
        // that is not an IpcViewFragment throws ClassCastException at the cast.
        if (5 == variableId) {
            setIpcView((com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIpcView(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment value) {
        this.ipcView = value;
        synchronized (this) {
            // The bit is raised under the lock before requestRebind, so the pass that call
            // schedules sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass raises its bit for the next pass instead of having it wiped. For example, after
            // setIpcView alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment handler = this.ipcView;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The listener is created once and reused. A later fragment only changes its
                // target through setValue.
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                handlerClickListener = mClickListener.setValue(handler);
            }
            this.button.setOnClickListener(handlerClickListener);
            this.checkTextButton2.setOnClickListener(handlerClickListener);
            this.imageButton1.setOnClickListener(handlerClickListener);
            this.imageButton2.setOnClickListener(handlerClickListener);
            this.imageButton3.setOnClickListener(handlerClickListener);
            this.imageButton4.setOnClickListener(handlerClickListener);
            this.checkBox1.setOnClickListener(handlerClickListener);
            this.checkBox2.setOnClickListener(handlerClickListener);
            this.toggleButton.setOnClickListener(handlerClickListener);
            this.imageView11.setOnClickListener(handlerClickListener);
            this.imageView12.setOnClickListener(handlerClickListener);
            this.imageView14.setOnClickListener(handlerClickListener);
            this.linearLayout7.setOnClickListener(handlerClickListener);
            this.linearLayout9.setOnClickListener(handlerClickListener);
            this.mboundView41.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Forwards every click on the wired views to IpcViewFragment.onClick and passes along the view
     * that was clicked.
     */
    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.IpcViewFragment value) {
            this.value = value;
            // The result is what the views receive, so a null target produces a null listener
            // instead of one that forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is whatever setValue last stored. This instance is attached to views only when
            // that value was non-null.
            this.value.onClick(view);
        }
    }
}
