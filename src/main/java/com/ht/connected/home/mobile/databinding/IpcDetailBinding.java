/*
 * Concrete binding for the IPC detail screen, built over a LinearLayout root, that routes clicks
 * on the back and menu buttons to IpcDetailActivity.onClicked. Dirty bits record pending work:
 * setActivity raises bit 0x1 and invalidateAll sets 0x2. executeBindings swaps the bits out under
 * the lock, then either attaches the shared ClickHandler or detaches both listeners.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailActivity;

public class IpcDetailBinding extends IpcDetailActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * rl_title maps to slot 3, tv_title to slot 4 and contentFrame to slot 5, which is why
     * mapBindings is asked for six slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
    }

    private final LinearLayout root;

    private ClickHandler clickHandler;

    
    /**
     * Starts as all ones, but the constructor's invalidateAll at once narrows it to 0x2, so the
     * first executeBindings sees only the invalidate bit.
     */
    private long dirtyFlags = -1;

    public IpcDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IpcDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot map. Slots 1 and 2 are the buttons later read as backButton
        // and menuButton, slot 3 is the RelativeLayout, slot 4 the TextView and slot 5 the
        // FrameLayout. A wrong cast fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setActivity(IpcDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // OR keeps any pending invalidate bit, so 0x2 | 0x1 gives 0x3 and one rebind covers
            // both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and then zeroing inside the lock means a setActivity arriving during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IpcDetailActivity activity = this.activity;
        ClickHandler activityOnClickedAndroidViewViewJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    activityOnClickedAndroidViewViewJavaLangObjectNull = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setActivity(activity));
                }
        }
        // Runs whenever either bit is set. A null activity leaves the local null, which removes
        // both listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(activityOnClickedAndroidViewViewJavaLangObjectNull);
            this.menuButton.setOnClickListener(activityOnClickedAndroidViewViewJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        private IpcDetailActivity activity;
        /**
         * Returning null for a null activity keeps executeBindings from installing a listener
         * whose onClick would dereference null.
         */
        public ClickHandler setActivity(IpcDetailActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Both buttons share this handler, so the view passed to onClicked is the only thing
            // that tells back and menu apart.
            this.activity.onClicked(view);
        }
    }
}
