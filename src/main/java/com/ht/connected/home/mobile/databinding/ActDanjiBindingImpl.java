/*
 * Wires the button on the Danji screen to AptDanjiActivity.onClicked through data binding.
 * setActivity stores the activity, sets bit 0x1 of mDirtyFlags under the lock and requests a
 * rebind. executeBindings then snapshots the flags, and when either low bit is set, it gives the
 * button a shared AptDanjiClickHandler or null. The constructor relies on invalidateAll to start
 * the first pass, because mDirtyFlags begins with every bit set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.AptDanjiActivity;

/**
 * Holds the root view and one reusable click handler; the activity field and the button, title and
 * content frame fields come from AptDanjiBinding.
 */
public class ActDanjiBindingImpl extends AptDanjiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map sends view ids to slots in the bindings array. Slot 0 is the root and slot 1 the
     * button, and neither has an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private AptDanjiClickHandler mCallback;

    public ActDanjiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count is 4. It must stay above the highest slot read below (3), or bindings[3]
        // throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is found by its layout tag rather than by id, and its tag is cleared just below
     * once the reference is held.
     */
    private ActDanjiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.button.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // This runs last, once every field is assigned, so the first executeBindings() pass finds all views
        // present.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only once executeBindings has cleared the flags and no setter has run since.
        return false;
    }

    /**
     * Called from the constructor to replace the initial all-ones mDirtyFlags with the single 0x2
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the null flag (0x2) is left set. It falls inside the 0x3 mask in executeBindings(), so the
            // listener is rebound on the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setActivity(AptDanjiActivity Activity) {
        // The activity may be null, in which case the next pass removes the button's listener.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Notifies property id 1 before the rebind request, so property listeners hear of the
        // change first.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. If setActivity runs during this
            // pass, its bit is set again and handled next time, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so both mask checks use the same activity for this pass.
        AptDanjiActivity activity = this.activity;
        AptDanjiClickHandler activityOnClickedAndroidViewViewCallback = null;

        if ((dirtyFlags & 3) != 0) {
            if (activity != null) {
                // read activity::onClicked
                if (mCallback == null) {
                    // One handler is created lazily and kept. Later passes only point it at the
                    // current activity.
                    mCallback = new AptDanjiClickHandler();
                }
                mCallback.bindActivity(activity);
                activityOnClickedAndroidViewViewCallback = mCallback;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null activity leaves the listener null, which removes any earlier one from the
            // button.
            this.button.setOnClickListener(activityOnClickedAndroidViewViewCallback);
        }
    }
    // Listener Stub Implementations
    public static class AptDanjiClickHandler implements View.OnClickListener {
        private AptDanjiActivity activity;
        /**
         * Stores the activity even when null; executeBindings calls this only with a non-null one,
         * so it always gets the handler back.
         */
        public AptDanjiClickHandler bindActivity(AptDanjiActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Would throw NullPointerException if the handler were attached with a null activity,
            // which executeBindings never does.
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
