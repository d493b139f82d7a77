/*
 * Binds a RelativeLayout-rooted layout to a ProductSelectDeviceFragment so that taps on the
 * content layout, the footer text and the subtitle text all reach the fragment's onClick. It
 * follows the same flow as the other binding. The views are mapped into 11 slots and handed to the
 * superclass. A dirty-bit field records whether the view model changed or a full refresh was
 * requested. executeBindings turns those bits into one reused click handler or into cleared
 * listeners.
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
import com.ht.connected.home.mobile.presentation.product_resist.step.step4.ProductSelectDeviceFragment;

public class ProductStep4Binding extends ProductResistStep4Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 4 to 10 map to the guide texts, guide image and other id-bearing views; slots 1 to 3
     * hold views the constructor takes without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_select_device, 5);
        sViewsWithIds.put(R.id.tv_guide1, 6);
        sViewsWithIds.put(R.id.tv_guide2, 7);
        sViewsWithIds.put(R.id.tv_guide3, 8);
        sViewsWithIds.put(R.id.iv_guide, 9);
        sViewsWithIds.put(R.id.tv_check_device_guide, 10);
    }
    private final RelativeLayout mRoot;
    private ProductStep4Binding.ProductStep4ClickHandler mListener;

    private long mDirtyFlags = -1L;
    public ProductStep4Binding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indexes 0 to 10, with index 0 being the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductStep4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; each cast picks a slot, so,
        // for example, bindings[9] is the guide ImageView and bindings[1] is the content
        // LinearLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The views that receive listeners and the root have their tags cleared once they are
        // mapped.
        this.contentLayout.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.footerText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // Replaces rather than ORs the flags, which drops a pending bit 1; this is
                // harmless because mask 3 in executeBindings still covers bit 2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSelectDeviceFragment viewModel = mViewModel;
        ProductStep4Binding.ProductStep4ClickHandler viewModelViewOnClickAndroidViewViewOnClickListener = null;

        // A pass with neither bit set, such as a second call right after the flags were cleared,
        // skips the listener updates entirely.
        if ((dirtyFlags & 3L) != 0) {
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The cached handler is retargeted at the current fragment, so all three views
                // share one instance.
                viewModelViewOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new ProductStep4Binding.ProductStep4ClickHandler()) : mListener).withViewModel(viewModel));
            }
            // a null view model clears the listeners
            this.contentLayout.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.footerText.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void setViewModel(ProductSelectDeviceFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified before the rebind is queued; the listeners themselves only change
        // in executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public static class ProductStep4ClickHandler implements View.OnClickListener{
        private ProductSelectDeviceFragment mViewModel;

        public ProductStep4Binding.ProductStep4ClickHandler withViewModel(ProductSelectDeviceFragment value) {
            this.mViewModel = value;
            // The null return signals "no listener" to executeBindings, which then passes null to
            // each setOnClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This line is only reachable after a non-null fragment was bound, because a null one
            // detaches this handler from every view.
            mViewModel.onClick(view);
        }
    }
}
