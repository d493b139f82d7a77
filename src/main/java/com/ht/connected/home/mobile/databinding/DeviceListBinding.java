/*
 * Binds a card-list layout to a PresetDialog so that clicks on its two buttons, icon and container
 * all reach PresetDialog.onClick. The constructor maps the inflated views into an array, passes
 * them to the CardListBinding base and then marks everything invalid. setViewModel and
 * invalidateAll set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, attaches one cached
 * ClickListener to the four views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.PresetDialog;

public class DeviceListBinding extends CardListBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; they take array slots 6 to 8, after the tagged
     * views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_empty_list, 8);
    }

    private final RelativeLayout rootLayout;
    private final RelativeLayout innerLayout;
    private ClickListener clickListener;

    // 0x1: viewModel changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The nine slots hold every mapped view, and the private constructor below reads them by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (CardView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
        );
        // Clears the tags that were used to find these views during mapping.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[2];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Starting from a full invalidation means the first executeBindings sets the listeners
        // even if no view model has been given yet.
        invalidateAll();
    }

    @Override
    public void setViewModel(PresetDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setViewModel on another
            // thread either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PresetDialog viewModel = this.viewModel;
        ClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClick
                ClickListener clickListener = this.clickListener;
                // One ClickListener is created lazily and reused on every rebind; withPresenter
                // only changes its target.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                viewModelOnClickAndroidViewViewOnClickListener = clickListener.withPresenter(viewModel);
            }
        }
        // With a null view model the listener stays null, so all four views lose their click
        // handlers; for example, flags 0x2 after invalidateAll with no view model clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.icon.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private PresetDialog presenter;

        public ClickListener withPresenter(PresetDialog presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so callers set no listener rather than one that
            // has no target.
            return ((presenter == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            this.presenter.onClick(view);
        }
    }

}
