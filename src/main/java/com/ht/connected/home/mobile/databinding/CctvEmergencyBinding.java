/*
 * Binds the emergency layout, which has an RTSP player area, to an EmergencyFragment so that two
 * text views forward clicks to the fragment's onReleaseButtonClick. The constructor maps the view
 * tree into 14 slots, hands the typed views to EmergencyBinding and invalidates everything.
 * setViewModel sets bit 0 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock, then points one reused handler at the fragment, or clears both listeners when
 * the fragment is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.emergency.EmergencyFragment;

public class CctvEmergencyBinding extends EmergencyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slots 3 to 13 come from these ids; slots 1 and 2, the two clickable text views, and root
        // slot 0 have no entry.
        viewIds.put(R.id.cl_cctv, 3);
        viewIds.put(R.id.main_media_frame, 4);
        viewIds.put(R.id.player_view, 5);
        viewIds.put(R.id.ib_fullscreen, 6);
        viewIds.put(R.id.cctv_loading, 7);
        viewIds.put(R.id.ll_emergency, 8);
        viewIds.put(R.id.rl_emergency, 9);
        viewIds.put(R.id.tv_title, 10);
        viewIds.put(R.id.iv_emergency, 11);
        viewIds.put(R.id.tv_message, 12);
        viewIds.put(R.id.ll_bottom, 13);
    }

    // Bit 0: view model changed; bit 1: all bindings invalidated.
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public CctvEmergencyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 to 13, the highest read being 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                includes, viewIds));
    }

    private CctvEmergencyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // bindings[5] is cast to RtspSurfaceView, so the view under player_view must be of that
        // type or construction throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[4]
                , (com.alexvas.rtsp.widget.RtspSurfaceView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        // All bits set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the two views that receive listeners, plus the root, have their tags reset.
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass sets the listeners whether or not a view model is ever
        // supplied.
        invalidateAll();
    }

    /**
     * Lazily created and kept for later passes; each pass retargets it instead of allocating a new
     * one.
     */
    private CctvEmergencyClickHandler clickHandler;

    @Override
    public void setViewModel(EmergencyFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR preserves a pending bit 1.
            this.dirtyFlags |= 1;
        }
        // Announces a change of property id 5, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy then zero inside the lock, so a concurrent setViewModel either lands in this
            // snapshot or sets the flags again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmergencyFragment vm = this.mViewModel;

        CctvEmergencyClickHandler vmOnReleaseButtonClickAndroidViewViewOnClickListener = null;
        // True only when a pass is due and a fragment is present; for example flags 1 with a
        // non-null fragment gives 1 & 3 = 1, so the handler is retargeted.
        boolean hasViewModel = ((dirtyFlags & 3) != 0) && vm != null;

        if ((dirtyFlags & 3) != 0) {
            if (hasViewModel) {
                if (clickHandler == null) {
                    clickHandler = new CctvEmergencyClickHandler();
                }
                vmOnReleaseButtonClickAndroidViewViewOnClickListener = clickHandler.setTarget(vm);
            }
        }

        if ((dirtyFlags & 3) != 0) {

            // Both text views share the same handler, which is null when there is no fragment,
            // removing any older listener.
            this.firstTextView.setOnClickListener(vmOnReleaseButtonClickAndroidViewViewOnClickListener);
            this.thirdTextView.setOnClickListener(vmOnReleaseButtonClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the initial -1, mean a pass has not run since the last
            // change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2; any bit 0 is dropped, since a full rebind already covers
            // it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public static class CctvEmergencyClickHandler implements android.view.View.OnClickListener {
        private EmergencyFragment target;

        public CctvEmergencyClickHandler setTarget(EmergencyFragment target) {
            this.target = target;
            // Null target yields a null listener, so the caller clears the views' listeners.
            return (target == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Dispatches to whichever fragment was set last, read when the click happens.
            this.target.onReleaseButtonClick(view);
        }
    }
}
