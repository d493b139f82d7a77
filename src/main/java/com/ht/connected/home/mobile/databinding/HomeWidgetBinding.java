/*
 * Data-binding class for the home security widget layout that maps ten view slots and wires the
 * click handlers of three images to a SecurityWidget presenter. Pending work is tracked as a
 * bitmask, with 0x1 for a presenter change and 0x2 for a full invalidation. setPresenter and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * object lock, then sets one shared click listener on the images or clears it.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.custom.SecurityWidget;

public class HomeWidgetBinding extends CustomViewBinding {

    /**
     * Null tells mapBindings there are no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private HomeWidgetClickListener clickListener;

    static {
        // Slots 4 to 9 are found by view id; mapBindings finds slots 0 to 3, the root and the
        // three images, through their view tags.
        viewIdMap.put(R.id.status_message, 4);
        viewIdMap.put(R.id.ll_widget_disarmed, 5);
        viewIdMap.put(R.id.tv_widget_disarmed, 6);
        viewIdMap.put(R.id.ll_widget_home, 7);
        viewIdMap.put(R.id.tv_widget_home, 8);
        viewIdMap.put(R.id.tv_widget_away, 9);
    }

    public HomeWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover the root, the three images and the six views mapped by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, HomeWidgetBinding.bindingComponent, viewIdMap));
    }

    private HomeWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );

        // Clears the tags that were used during mapping.
        this.firstImage.setTag(null);

        this.secondImage.setTag(null);

        this.thirdImage.setTag(null);

        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so the first pass binds everything, even when no presenter has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a binding pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field initialisers run before the constructor body, so the constructor's call here
            // replaces the initial -1 with 2. Assigning rather than OR-ing drops a pending 0x1,
            // but 0x2 alone still passes the mask of 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copying and then zeroing under the lock means a setPresenter during this pass sets
            // bits again and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SecurityWidget presenter = this.presenter;

        HomeWidgetClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits; for example, after construction and a setPresenter the flags
        // are 3, and either bit on its own still causes a rebind.
        if ((dirtyFlags & 3) != 0) {

            if (presenter != null) {
                // read presenter::onClick

                presenterOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new HomeWidgetClickListener()) : clickListener;
                // A single listener instance is kept and pointed at the current presenter.
                presenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener.setHandler(presenter);
            }
        }

        if ((dirtyFlags & 3) != 0) {


            // With no presenter the listener stays null, so all three images lose their click
            // handlers.
            this.firstImage.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);

            this.secondImage.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);

            this.thirdImage.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class HomeWidgetClickListener implements View.OnClickListener {
        private SecurityWidget value;

        public HomeWidgetClickListener setHandler(SecurityWidget value) {
            this.value = value;
            // Returning null for a null handler leaves the views with no listener, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public void setPresenter(com.ht.connected.home.mobile.common.ui.view.custom.SecurityWidget Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 records the presenter change, and the rebind request below schedules
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
