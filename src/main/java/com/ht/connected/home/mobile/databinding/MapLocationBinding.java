/*
 * Binds the map location option screen to a LocationOptionPresenter. setViewModel stores the
 * presenter and schedules a rebind. executeBindings then places the presenter in a reusable click
 * handler and attaches it to the layout, so a click calls the presenter's onSaveClick. The map,
 * location text, my-location image and save text are only found by id and handed to the
 * superclass; nothing here writes to them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationOptionPresenter;

public class MapLocationBinding extends LocationOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.map, 2);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_location, 3);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.imgMyLocation, 4);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_save, 5);
    }

    /**
     * Slot 0 of the mapped views, kept here only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created on the first rebind that has a presenter, then reused; later rebinds only swap its
     * listener.
     */
    private MapLocationClickHandler clickHandler;
    private long dirtyFlags = -1;

    public MapLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the clickable layout, and 2 to 5 the views registered by id
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private MapLocationBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (com.google.android.gms.maps.MapView) bindings[2], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mLayout.setTag(null);
        setRootTag(root);
        // invalidate target and future dirty
        // flag to update registered listeners and
        // everything bound to observable fields
        invalidateAll();
    }

    @Override
    public void setViewModel(
            com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationOptionPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is a new presenter and bit 0x2 is the full rebind from invalidateAll(). Either one makes
            // executeBindings() rebind the click (mask 0x3).
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationOptionPresenter viewModel = mViewModel;
        MapLocationClickHandler viewModelClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the handler value stays null.
            if (viewModel != null) {
                if (clickHandler == null) {
                    clickHandler = new MapLocationClickHandler();
                }
                // For a non-null presenter this returns the same handler instance.
                viewModelClickHandler = clickHandler.setListener(viewModel);
            }
        }
        // A null handler clears the layout's click listener rather than leaving one that points at
        // an earlier presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mLayout.setOnClickListener(viewModelClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the initial all-ones value left from
            // construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class MapLocationClickHandler implements android.view.View.OnClickListener {
        private LocationOptionPresenter listener;

        /**
         * Returning null for a null value means the view gets no listener when there is no
         * presenter.
         */
        public MapLocationClickHandler setListener(LocationOptionPresenter value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards each click to the presenter that was set most recently.
            this.listener.onSaveClick(view);
        }
    }

}
