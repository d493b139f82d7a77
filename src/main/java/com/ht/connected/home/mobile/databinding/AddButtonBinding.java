/*
 * Binds an inflated layout to an IrCustomAddButtonFragment and sends clicks on the title and
 * subtitle views to its onButtonClick. The constructor maps the views into a slot array, passes
 * them to the superclass and marks everything dirty. setViewModel records the fragment and queues
 * a rebind. executeBindings later reads the dirty bits and attaches or clears one shared click
 * handler. The dirty bits are guarded by synchronizing on the binding.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonFragment;

public class AddButtonBinding extends IrCustomAddButtonListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills; slots 0 to 2, which the
     * constructor casts to the root and the two text views, get no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
    }
    private final ConstraintLayout mRoot;
    /**
     * Created on the first bind that has a view model and reused after that, so later rebinds
     * don't allocate a new handler.
     */
    private AddButtonBinding.AddButtonClickHandler mListener;

    /**
     * Bit 1 marks a view model change and bit 2 a full rebind; starting with every bit set keeps
     * the binding pending from construction.
     */
    private long mDirtyFlags = -1L;
    public AddButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 6 is one more than the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Setting bit 2 here makes the first executeBindings apply the listeners even before any
        // view model is set.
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
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change made during this
            // pass triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        IrCustomAddButtonFragment viewModel = mViewModel;
        AddButtonBinding.AddButtonClickHandler viewModelViewOnClickAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits: setViewModel leaves the flags at 1 and 1 & 3 = 1, while
        // invalidateAll leaves them at 2 and 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0) {
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelViewOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new AddButtonBinding.AddButtonClickHandler()) : mListener).withViewModel(viewModel));
            }
            // a null view model clears the listeners
            this.titleView.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(viewModelViewOnClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void setViewModel(IrCustomAddButtonFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public static class AddButtonClickHandler implements View.OnClickListener{
        private IrCustomAddButtonFragment mViewModel;

        public AddButtonBinding.AddButtonClickHandler withViewModel(IrCustomAddButtonFragment value) {
            this.mViewModel = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to remove the listeners.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            mViewModel.onButtonClick(view);
        }
    }
}
