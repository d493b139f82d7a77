/*
 * Binds one product row: an AutomationProductItem supplies the name and product type shown in
 * label and icon, and a ProductViewHolder receives clicks on container. Each setter stores its
 * value, sets bit 0x1 or 0x2, reports property 13 or 6, and requests a rebind. executeBindings
 * copies and clears the bits, reads item data under mask 0x5 and builds the listener under mask
 * 0x6, then writes the views under those same masks.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;

/**
 * Binds an AutomationProductItem's icon and name, and a ProductViewHolder as the click handler.
 * Bits: 0x1 is the item, 0x2 the holder, 0x4 a full invalidation.
 */
public class ItemAutomationProductBindingImpl extends AutomationProductItemBinding {

    /**
     * No included layouts are resolved for this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed; all four views, including the root, are located by tag, so every one
     * has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    // variables
    private PresenterClickListener mPresenterListener;

    /**
     * All bits set keeps a bind pending until the constructor's invalidateAll narrows the flags to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemAutomationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root FrameLayout at 0, container at 1, icon at 2 and label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAutomationProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: icon, container, then
        // label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is kept here because the base class has no field for it, and its tag is cleared
        // like the others.
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation refreshes the text,
                // the icon and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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


    /**
     * Marks bit 0x2, which is only in mask 0x6, so a holder change rebinds the click listener but
     * leaves the icon and text alone.
     */
    @Override
    public void setProductModel(com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder ProductModel) {
        this.productModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, which is only in mask 0x5, so an item change refreshes the icon and label but
     * not the listener.
     */
    @Override
    public void setItem(AutomationProductItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        AutomationProductItem item = this.item;
        com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder productModel = this.productModel;
        java.lang.String itemProductName = null;
        AutomationProductItem.AutomationProductType itemProductType = null;
        PresenterClickListener presenterProductModelOnClickAndroidViewViewOnClickListener = null;

        // Item data is read only when the item or everything changed. A null item leaves the name
        // and type null, and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.productType
                    itemProductType = item.getProductType();
                }
        }
        // The listener is rebuilt only when the holder or everything changed. A null holder clears
        // the click handler on itemLayout.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (productModel != null) {
                    // Created on first need and then reused; bind repoints it at the current
                    // holder.
                    if (mPresenterListener == null) {
                        mPresenterListener = new PresenterClickListener();
                    }
                    // The holder is non-null here, so bind returns the listener itself.
                    presenterProductModelOnClickAndroidViewViewOnClickListener = mPresenterListener.bind(productModel);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and the label are updated together under the item mask, so they never show
            // different items.
            AutomationProductItem.setProductIcon(this.icon, itemProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemProductName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Outside this mask the listener local stays null but is never applied, so the
            // existing handler stays in place.
            this.container.setOnClickListener(presenterProductModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The holder that receives clicks; it is replaced on each bind.
         */
        private com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder value;
        public PresenterClickListener bind(com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder value) {
            this.value = value;
            // A null holder gives a null listener, so setOnClickListener clears the handler
            // instead of installing one that cannot forward.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the holder's onItemClick.
            this.value.onItemClick(view); 
        }
    }
}
