/*
 * Builds the camera detail binding from a 28-slot array and sends clicks on seven of its views to
 * the presenter. mapBindings finds slots 8 to 27 by id. The constructor hands every slot to
 * FragIpcDetailBinding by position, clears the tags on the eight views in slots 0 to 7, and calls
 * invalidateAll to schedule the first pass. setPresenter stores the fragment and sets bit 0x1.
 * executeBindings reads and clears the flags under the instance lock and, when 0x1 or 0x2 is set,
 * points one reused IpcDetailClickHandler at the presenter and attaches it to back, more, edit,
 * capture, both check boxes and firstText.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailFragment;

/**
 * Binds seven clickable views of the camera detail layout to one shared handler that forwards to
 * the presenter's onClick. Every other view is only looked up, never bound.
 */
public class FragIpcDetailBindingImpl extends FragIpcDetailBinding {

    /**
     * Null because this layout has no included binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 27 are found by view id. Slots 0 to 7 are not listed here.
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rl_top_view, 9);
        sViewsWithIds.put(R.id.fl_ipc_player, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.ll_menu, 13);
        sViewsWithIds.put(R.id.ll_talk, 14);
        sViewsWithIds.put(R.id.tv_talk, 15);
        sViewsWithIds.put(R.id.ll_screenshot, 16);
        sViewsWithIds.put(R.id.tv_screenshot, 17);
        sViewsWithIds.put(R.id.realplay_video_container_ly, 18);
        sViewsWithIds.put(R.id.tv_video, 19);
        sViewsWithIds.put(R.id.realplay_play_back_ly, 20);
        sViewsWithIds.put(R.id.tv_play_back, 21);
        sViewsWithIds.put(R.id.iv_main_select, 22);
        sViewsWithIds.put(R.id.ll_version, 23);
        sViewsWithIds.put(R.id.tv_version, 24);
        sViewsWithIds.put(R.id.ez_device_version_tv, 25);
        sViewsWithIds.put(R.id.encrypt_layout, 26);
        sViewsWithIds.put(R.id.tv_delete, 27);
    }
    // listeners
    private IpcDetailClickHandler mOldListener;

    public FragIpcDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the highest index used, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragIpcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The order follows the superclass constructor's parameters, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            );
        // Slots 0 to 7 are not in sViewsWithIds. These eight views have their tag reset to null
        // once the bindings array is built.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        this.editButton.setTag(null);
        this.captureButton.setTag(null);
        this.enableCheckBox.setTag(null);
        this.soundCheckBox.setTag(null);
        this.firstText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after every field and tag is set, so the first pass finds all seven clickable views
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the rebind-all bit instead of ORing it in. This
                // replaces the all-ones initial value during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2, so this returns true until the first
            // pass. A later setPresenter sets 0x1 and makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable IpcDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Without this bit the next executeBindings() skips the listener block, which runs only when 0x1 or
            // 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass instead of running it, so the listeners change only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a presenter set after this point leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the handler is built from one presenter value for the whole pass.
        com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailFragment presenter = this.presenter;
        com.ht.connected.home.mobile.databinding.FragIpcDetailBindingImpl.IpcDetailClickHandler presenterOnClickViewAndroidViewViewOnClickListener = null;

        // 0x3 is presenter-changed (0x1) or rebind-all (0x2). With a null presenter the listener
        // stays null, and the calls below clear the click listener on all seven views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves the local listener null, and mOldListener keeps whatever
                // presenter it last held.
                if (presenter != null) {
                    // read presenter::onClick(android.view.View)
                    presenterOnClickViewAndroidViewViewOnClickListener = (((mOldListener == null) ? (mOldListener = new IpcDetailClickHandler()) : mOldListener).withPresenter(presenter));
                }
        }
        // Uses the same mask as the block above, so listeners are set exactly when the handler was
        // rebuilt. On a pass where neither bit is set, the views keep the listener they already
        // had.
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener object, so the presenter's onClick receives the
            // clicked view and must branch on it.
            this.backButton.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.editButton.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.captureButton.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.enableCheckBox.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.soundCheckBox.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.firstText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1 presenter changed, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One instance is kept in mOldListener and re-pointed at each new presenter, so the views keep
     * the same listener object.
     */
    public static class IpcDetailClickHandler implements android.view.View.OnClickListener{
        /**
         * In this class withPresenter is called only with a non-null presenter, so the value that
         * onClick reads is set before the handler is ever attached.
         */
        private IpcDetailFragment value;

        public IpcDetailClickHandler withPresenter(IpcDetailFragment value) {
            this.value = value;
            // A null presenter yields null, which removes the listener when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through unchanged.
            this.value.onClick(view);
        }
    }
}
