/*
 * Connects the emergency screen layout to an EmergencyFragment. The constructor maps fourteen
 * views, hands thirteen to the parent, keeps the root and marks a full pass pending. setViewModel
 * and invalidateAll set dirty bits under the binding's lock and request a rebind. executeBindings
 * later takes those bits. When 0x1 or 0x2 is set, it points one cached listener at the current
 * fragment and gives it to both text views, or clears their listeners when the fragment is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.emergency.EmergencyFragment;

/**
 * Binding for the emergency screen. It puts the fragment's onReleaseButtonClick on firstTextView
 * and thirdTextView.
 */
public class FragEmergencyBindingImpl extends EmergencyBinding {

    /**
     * No included layouts, so only tagged views and the ids below are collected.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 3 to 13 are views with only an id, including the RTSP player view. Index 0 is
        // the root, and indices 1 and 2 are the two clickable text views.
        sViewsWithIds.put(R.id.ll_emergency, 3);
        sViewsWithIds.put(R.id.rl_emergency, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_emergency, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.cl_cctv, 8);
        sViewsWithIds.put(R.id.main_media_frame, 9);
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.ib_fullscreen, 11);
        sViewsWithIds.put(R.id.cctv_loading, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    /**
     * The root from slot 0, kept here because the super call does not take it.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on the first bind with a non-null fragment, and reused after that.
     */
    private EmergencyClickListener clickListener;

    public FragEmergencyBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the length of the bindings array, which covers indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, so a layout whose view types differ from these fails
     * here with a ClassCastException.
     */
    private FragEmergencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the progress bar from
        // slot 12 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.alexvas.rtsp.widget.RtspSurfaceView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the two click targets.
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Starts with a pending full bind, so the listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear share one locked block, so a setViewModel call during the pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both text views get a listener for the same fragment.
        com.ht.connected.home.mobile.presentation.emergency.EmergencyFragment viewModel = mViewModel;
        FragEmergencyBindingImpl.EmergencyClickListener viewModelOnReleaseButtonClickAndroidViewViewOnClickListener = null;

        // 0x3 is the viewModel bit 0x1 combined with the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so both text views lose their
                // click listener.
                if (viewModel != null) {
                    // read viewModel::onReleaseButtonClick
                    viewModelOnReleaseButtonClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new FragEmergencyBindingImpl.EmergencyClickListener()) : clickListener).setValue(viewModel));
                }
        }
        // Same 0x3 test as above, so the listener, null or not, is applied whenever the first
        // block ran.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views share the same listener instance.
            this.firstTextView.setOnClickListener(viewModelOnReleaseButtonClickAndroidViewViewOnClickListener);
            this.thirdTextView.setOnClickListener(viewModelOnReleaseButtonClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * A single instance is created lazily and then re-targeted on each bind. setValue returns null
     * for a null fragment, so a null target is never handed to a view.
     */
    public static class EmergencyClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; overwritten on every bind that has one.
         */
        private EmergencyFragment value;
        public EmergencyClickListener setValue(EmergencyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check is needed, because setValue hands out this listener only after storing
            // a non-null fragment.
            this.value.onReleaseButtonClick(view);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the variable value for {@code viewModel}.
     *
     * @param viewModel The variable value.
     */
    @Override
    public void setViewModel(EmergencyFragment viewModel) {
        // Marks bit 0x1 dirty and requests a rebind. The listeners change on the next
        // executeBindings.
        mViewModel = viewModel;
        // Same lock that executeBindings takes when it reads and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 5 to property-change callbacks before the rebind is requested.
        notifyPropertyChanged(5);
        // Schedules a pass instead of binding now, so repeated calls can share one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this is true from construction until the first pass clears the
        // flags.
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
                // Assigns 0x2 rather than OR-ing it in. This is enough because 0x2 triggers the
                // same work as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
