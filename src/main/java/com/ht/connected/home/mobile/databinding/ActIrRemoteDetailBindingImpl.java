/*
 * Binds the layout behind IrRemoteDetailActivity. The constructor maps eight slots, hands five
 * image buttons, the content frame and the title to the parent, keeps the root RelativeLayout and
 * forces a first pass. setActivity stores the activity, raises bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the instance lock. If 0x1 or 0x2 is set, it
 * installs one shared IrRemoteDetailClickHandler on backButton and the four numbered buttons, or
 * removes their listeners when no activity is set. hasPendingBindings, invalidateAll and
 * setActivity all lock the same monitor as that snapshot.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the IR remote detail layout. Five image buttons share one click handler that forwards
 * clicks to the activity's onClicked. The title and content frame are only looked up by ID.
 */
public class ActIrRemoteDetailBindingImpl extends IrRemoteDetailBinding {

    /**
     * Null because there are no included layouts, so mapBindings gets nothing to resolve for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by ID take indexes after the tagged ones: tv_title goes to slot 6 and
        // contentFrame to slot 7. The root is at 0 and the buttons are at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.contentFrame, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    @Nullable
    private IrRemoteDetailClickHandler mClickHandler;
    /**
     * All bits set reports pending work from the start. The constructor's invalidateAll then
     * narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * This public constructor collects the views into an eight-slot array and passes it on to the
     * private constructor.
     */
    public ActIrRemoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, one more than the highest index, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActIrRemoteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent's argument order differs from slot order: 1, 7, then 3, 4, 5, 2 and finally
        // 6. That parameter order decides which slot feeds which field, so these indexes must
        // change together with it. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[7]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[2]
                , (TextView) bindings[6]
        );
        // mapBindings has already located these views, so their tags are cleared and no binding
        // marker stays on them.
        this.backButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        // Slot 0 is the root itself, kept only so its tag can be cleared.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // This narrows the flags from all bits to 0x2 and schedules the first pass, which attaches
        // the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every mask in executeBindings includes 0x2 and
            // so every block runs anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-bits state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity Activity) {
        // The activity is assigned before the bit is raised, so a pass triggered by that bit reads
        // the new activity.
        this.activity = Activity;
        synchronized (this) {
            // Adds the activity bit and keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A variable set during binding
            // raises its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so the null check and the handler's setActivity see
        // one value for the whole pass.
        com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity presenter = this.activity;
        ActIrRemoteDetailBindingImpl.IrRemoteDetailClickHandler PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener = null;

        // The mask 0x3 is the activity bit (0x1) plus the invalidate-all bit (0x2). Either one
        // rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no activity the listener stays null, and the next block then removes click
            // handling from every button.
            if (presenter != null) {
                // read presenter::onClicked
                PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener = (((mClickHandler == null) ? (mClickHandler = new ActIrRemoteDetailBindingImpl.IrRemoteDetailClickHandler()) : mClickHandler).setActivity(presenter));
            }
        }
        // Trace: setActivity(null) after an activity was bound gives flags 0x1, and 0x1 & 0x3 =
        // 0x1. The presenter is null, so all five buttons receive null. A pass with flags 0 skips
        // this and keeps their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // One handler instance serves all five buttons. The view passed to onClicked tells
            // them apart.
            this.backButton.setOnClickListener(PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener);
            this.firstButton.setOnClickListener(PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener);
            this.thirdButton.setOnClickListener(PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener);
            this.fourthButton.setOnClickListener(PresenterIrRemoteDetailActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class IrRemoteDetailClickHandler implements android.view.View.OnClickListener {
        /**
         * All five buttons share this field, so reassigning it retargets every button at once.
         */
        private com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity activity;

        public ActIrRemoteDetailBindingImpl.IrRemoteDetailClickHandler setActivity(com.ht.connected.home.mobile.presentation.ir_remote_detail.IrRemoteDetailActivity object) {
            this.activity = object;
            // Returns null for a null target, so the caller installs no listener. That is why
            // onClick can dereference activity without a check.
            return (object == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.onClicked(view);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): activity
    //   flag 1 (0x2L): invalidateAll
}
