/*
 * Wires the product registration layout's 17 slots into ProductResistBinding and routes clicks on
 * two of its layouts to the fragment. mapBindings fills the array, the private constructor passes
 * slots 1 to 16 to the superclass by position, and invalidateAll marks a full pass. setViewModel
 * stores the fragment, sets bit 1 and schedules a rebind. executeBindings then builds or reuses
 * one ProductResistClickHandler and attaches it to llNext and llPre. The flag word is shared
 * between the setters and the binding pass, so every read and write of it holds the instance lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistFragment;

/**
 * Binds the product registration step screen. Only the previous and next text views get behaviour,
 * and both forward clicks to the fragment's onClick.
 */
public class FragHomewayRegistBindingImpl extends ProductResistBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 are found by id. Slots 1 and 2 are not listed here, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.fl_contents, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.iv_bottom_line, 5);
        sViewsWithIds.put(R.id.ll_point, 6);
        sViewsWithIds.put(R.id.iv_point1, 7);
        sViewsWithIds.put(R.id.iv_point2, 8);
        sViewsWithIds.put(R.id.iv_point3, 9);
        sViewsWithIds.put(R.id.iv_point4, 10);
        sViewsWithIds.put(R.id.iv_point5, 11);
        sViewsWithIds.put(R.id.iv_point6, 12);
        sViewsWithIds.put(R.id.iv_point7, 13);
        sViewsWithIds.put(R.id.iv_point8, 14);
        sViewsWithIds.put(R.id.tv_pre, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }
    private final RelativeLayout mRoot;
    /**
     * Stays null until a pass runs with a non-null view model, and is reused on every later pass.
     */
    private FragHomewayRegistBindingImpl.ProductResistClickHandler mListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public FragHomewayRegistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragHomewayRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so slot 2 comes before
        // slots 6 and 1. Each cast must match the view type at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (View) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // The tags are only used to find views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.llNext.setTag(null);
        this.llPre.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 2, so this reports true until the
            // first executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Schedules the pass instead of running it, so several changes before it runs are folded
        // into one executeBindings.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setViewModel that arrives during a pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one value, even if setViewModel runs
        // meanwhile.
        HomewayRegistFragment viewModel = mViewModel;
        FragHomewayRegistBindingImpl.ProductResistClickHandler viewModelViewOnClickAndroidViewViewOnClickListener = null;

        // Bit 1L marks a view model change and bit 2L a full invalidate. Either one rebinds both
        // listeners.
        if ((dirtyFlags & 3L) != 0) {
            boolean viewModelJavaLangObjectNull = false;
            // True when a view model is present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // One handler is created lazily and reused; only its view model is swapped.
                viewModelViewOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new FragHomewayRegistBindingImpl.ProductResistClickHandler()) : mListener).withViewModel(viewModel));
            }
            // a null view model clears the listeners
            this.llNext.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            // Both layouts get the same handler object, so the fragment's onClick must tell them
            // apart by the view it receives.
            this.llPre.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void setViewModel(HomewayRegistFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the view model without a null check. It is attached only after
     * withViewModel has received a non-null value.
     */
    public static class ProductResistClickHandler implements View.OnClickListener{
        /**
         * Replaced on every withViewModel call. When the binding's view model becomes null, the
         * old value stays here, but the handler is detached from both views.
         */
        private HomewayRegistFragment mViewModel;

        public FragHomewayRegistBindingImpl.ProductResistClickHandler withViewModel(HomewayRegistFragment value) {
            this.mViewModel = value;
            // A null value yields no listener, so the result can go straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            mViewModel.onClick(view);
        }
    }
}
