/*
 * Binds a product item and its view holder to a tile with four views. The item supplies the icon,
 * the checked background and the name, and the holder becomes the target of a reused click
 * listener on the container. Each setter stores its input, sets a dirty bit (0x1 for the item, 0x2
 * for the holder) and requests a rebind. executeBindings later takes the bits and writes only the
 * views they cover. The 0x4 bit from invalidateAll covers all of them.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

/**
 * Binds one product tile. The item drives the icon, selection background and name, and the view
 * holder receives container clicks.
 */
public class ItemProductBindingImpl extends ProductItemBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All four slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mRoot;
    // listeners
    private ProductClickListener mClickListener;

    public ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root frame, 1 the container, 2 the
        // icon and 3 the name. The private constructor reads exactly these four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of ProductItemBinding's constructor: icon,
        // container, name. The 0 local field count means no observable fields are tracked, so only
        // the setters start a rebind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.container.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        // Every tagged view has its tag cleared after mapping, which leaves the tags free for
        // other use.
        this.mRoot.setTag(null);
        this.productName.setTag(null);
        // setRootTag tags the root view with this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass fills every view even if no setter has
        // run.
        invalidateAll();
    }
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view holder is flag 0x2. invalidateAll's 0x4 is in both masks 0x6 and 0x5, so a
            // holder change alone never touches the item views.
            mDirtyFlags |= 0x2L;
        }
        // The bit is set before requestRebind, so the scheduled pass is sure to see this change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItem(com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem Item) {
        this.item = Item;
        synchronized(this) {
            // The item is flag 0x1, read through mask 0x5, so an item change leaves the click
            // listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so concurrent setters are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetProductName = null;
        boolean itemIsChecked = false;
        ProductItem.ProductType itemGetProductType = null;
        com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem item = this.item;
        ProductClickListener viewModelOnItemClickAndroidViewViewVar = null;
        com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder viewModel = this.viewModel;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves a null name, unchecked and a null type, and these defaults are
            // still pushed to the views.
            if(item != null) {
                // read item.productName
                itemGetProductName = item.getProductName();
                // read item.checked
                itemIsChecked = item.isChecked();
                // read item.getProductType()
                itemGetProductType = item.getProductType();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModel != null) {
                // read viewModel.onItemClick
                viewModelOnItemClickAndroidViewViewVar = (((viewModel != null) ? mClickListener : null) == null) ? (mClickListener = new ProductClickListener()) : mClickListener;
                // withPresenter retargets the shared listener. For a non-null holder it returns
                // that same listener.
                viewModelOnItemClickAndroidViewViewVar = viewModelOnItemClickAndroidViewViewVar.withPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: an item change alone leaves dirtyFlags at 0x1. Since 0x1 & 0x5 is
                // nonzero these three writes run, and since 0x1 & 0x6 is zero the container's
                // listener is left as it was.
                ProductItem.setProductIcon(productImage, itemGetProductType);

                ProductItem.setSelectProductBackground(container, itemIsChecked);

                TextViewBindingAdapter.setText(productName, itemGetProductName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view holder leaves the listener null, so the container loses its click
            // handler.
            container.setOnClickListener(viewModelOnItemClickAndroidViewViewVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit from a setter or invalidateAll waits for executeBindings
            // to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so bits already pending are replaced. 0x4 alone
            // still matches both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class ProductClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder value;
        public ProductClickListener withPresenter(com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder value) {
            this.value = value;
            // A null holder yields a null listener, so no handler is installed.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // In this class the listener is attached only after withPresenter returned it for a
            // non-null holder, so value is set when a click arrives.
            this.value.onItemClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
