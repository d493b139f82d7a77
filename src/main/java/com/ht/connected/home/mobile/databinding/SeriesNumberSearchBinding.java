/*
 * Binds the serial number search layout to its views and routes the search button's clicks to the
 * presenter. An id-to-slot map covers slots 2 to 13, the root takes slot 0 and the search button,
 * absent from the map, fills slot 1; the private constructor hands all of them to
 * SeriesNumSearchBinding. setPresenter and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, when the presenter
 * or everything changed, installs a reusable click listener that forwards to the presenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class SeriesNumberSearchBinding extends SeriesNumSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not in this map because the search button fills it, so the array must still
        // hold 14 entries for slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLinearlayout, 2);
        sViewsWithIds.put(R.id.searchEditTextContainer, 3);
        sViewsWithIds.put(R.id.seriesNumberEt, 4);
        sViewsWithIds.put(R.id.cameraListLy, 5);
        sViewsWithIds.put(R.id.connectTip, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.deviceIcon, 8);
        sViewsWithIds.put(R.id.deviceName, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.queryingCameraRyt, 11);
        sViewsWithIds.put(R.id.searchAnim, 12);
        sViewsWithIds.put(R.id.querying_camera_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ViewModelClickListener mPresenterOnClickAndroidViewViewOnClickListener;
    // 0x1: presenter changed, 0x2: invalidate all
    private long dirtyFlags = -1L;

    public SeriesNumberSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SeriesNumberSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; for example, bindings[1] becomes
        // searchButton and bindings[4] becomes the seriesNumberEt EditText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The search button is the only slot besides the root that sViewsWithIds does not list,
        // and its tag is cleared the same way.
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs instead of assigning, so a pending 0x2 from invalidateAll survives; right after
            // construction, for example, the flags become 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Reports property id 5 as changed to any registered callbacks before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field; reading and zeroing the field in one locked block keeps
        // any bit set by another thread afterwards for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment presenter = mPresenter;
        ViewModelClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a presenter change or a full invalidate, and the initial -1 also
        // matches, so the first pass always reaches here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                    mPresenterOnClickAndroidViewViewOnClickListener = new ViewModelClickListener();
                }
                // One listener object is reused across passes and only repointed at the current
                // presenter; when the presenter is null this block is skipped and the local stays
                // null.
                presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.bind(presenter);
            }
        }
        // This uses the same mask as above, so the button gets either the bound listener or null,
        // and null removes any listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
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
                // Overwrites any pending 0x1, which changes nothing, because executeBindings
                // treats 0x1 and 0x2 alike through mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Impl
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that clicks are forwarded to, and each call to bind replaces it.
         */
        private com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment value;
        public ViewModelClickListener bind(com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment value) {
            this.value = value;
            // Returns null for a null presenter, so the result can go straight to
            // setOnClickListener to clear the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the presenter's onClick.
            value.onClick(view); 
        }
    }
}
