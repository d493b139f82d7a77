/*
 * Binds one brand row in the IR remote brand list. Setting the item or the view model stores it,
 * marks a dirty bit and requests a rebind. executeBindings then copies the item's name into the
 * text view, and on a full invalidate it attaches a single shared click callback. That callback
 * reports back through onPositionClick, which hands the currently bound item to the adapter as the
 * selection.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.listener.ItemClickListener;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.adapter.BrandAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;

/**
 * Binds one brand row. The name view shows the item's name, and a click selects that item in the
 * adapter.
 */
public class ItemIrRemoteBrandBindingImpl extends IrRemoteBrandItemBinding implements ItemClickListener.OnItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map. Both slots, root 0 and name text 1, come from the layout's binding tags,
     * so mapBindings is sized 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mRoot;
    private final View.OnClickListener mCallback32;

    /**
     * Every bit is set, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public ItemIrRemoteBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIrRemoteBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name text and goes to the superclass. Slot 0, the root, is kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The binding tags have done their job of locating these views once mapped, so they are
        // cleared.
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created once with id 1. Because it reads mItem and mViewModel at click time, rebinding
        // never has to replace it.
        mCallback32 = new ItemClickListener(this, 1);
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
                // 4L is the full-invalidate bit. Bit 1L marks the item and bit 2L the view model.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called during this pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IrRemoteBrandItem mItem = this.mItem;
        boolean mItemJavaLangObjectNull = false;
        String mItemName = null;

        // 5L is the item bit plus the full-invalidate bit. A null item passes a null name to
        // setText.
        if ((dirtyFlags & 5L) != 0) {

                // Despite its name, this flag is true when the item is present.
                mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {


                mItemName = mItem.getName();
            }
        }
        if ((dirtyFlags & 5L) != 0) {

            // Example: invalidateAll leaves flags at 4, and a following setItem makes 5, so this
            // pass sets both the text and the listener. A later setItem alone gives 1, which sets
            // only the text.
            TextViewBindingAdapter.setText(this.nameText, mItemName);
        }
        // The listener is set only on a full invalidate, since its target is read when the click
        // happens.
        if ((dirtyFlags & 4L) != 0) {

            this.nameText.setOnClickListener(mCallback32);
        }
    }

    /**
     * The position argument is ignored. The item selected is whichever one is bound at click time,
     * and it may be null. A null view model drops the click.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        boolean mViewModelJavaLangObjectNull = false;
        // The view model and item are read once into locals, so the null test and the call both
        // see the same view model.
        BrandAdapter mViewModel = this.mViewModel;
        IrRemoteBrandItem mItem = this.mItem;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {

                mViewModel.setSelectedItem(mItem);
        }
    }
    @Override
    public void setViewModel(BrandAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests bit 2L, because the click callback reads the view
            // model directly.
            mDirtyFlags |= 2L;
        }
        // Property id 2 is announced for the view model here, and id 13 for the item in setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(IrRemoteBrandItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
}
