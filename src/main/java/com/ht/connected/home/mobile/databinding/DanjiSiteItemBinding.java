/*
 * Binds one list row that shows a site's name. The constructor maps the layout's views into an
 * array, hands the image and linear-layout views to the ItemDanjiBinding superclass, and keeps the
 * root and the name text itself. setSite, or setVariable with id 13, stores a C2cSiteEntity, marks
 * it dirty and requests a rebind. executeBindings then writes getSiteName() into the text view.
 * The setters and executeBindings share mDirtyFlags and guard it with the object's lock.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import com.ht.connected.home.mobile.R;

public class DanjiSiteItemBinding extends com.ht.connected.home.mobile.databinding.ItemDanjiBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, which hold the root and the
     * name text, are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_danji, 2);
        sViewsWithIds.put(R.id.iv_dropdown_list_check, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView siteNameText;

    public DanjiSiteItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover indexes 0 to 3: the root, the name text and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DanjiSiteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the name text have their tags cleared once they are captured; setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.siteNameText = (android.widget.TextView) bindings[1];
        this.siteNameText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes the name text even before any site is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 6 route to setSite and setPresenter. Any other id returns false, so the
        // caller knows the value was not applied. A non-null value of the wrong type throws
        // ClassCastException.
        if (13 == variableId) {
            setSite((com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity) variable);
        }
        else if (6 == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.SiteAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the adapter. It sets no dirty bit and requests no rebind, because
     * executeBindings never reads it.
     */
    public void setPresenter(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.SiteAdapter Presenter) {
        this.viewModel = Presenter;
    }
    public void setSite(@androidx.annotation.Nullable com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity Site) {
        this.item = Site;
        synchronized(this) {
            // Sets bit 0x1 under the lock, notifies property 13, then schedules a rebind so the
            // name text refreshes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone is enough because
                // executeBindings tests mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteName = null;
        com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity site = this.item;

        // Mask 0x5 is bit 0x1 (site changed) plus 0x4 (full invalidate). After invalidateAll, 0x4
        // & 0x5 = 0x4, so the text is written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (site != null) {
                siteName = site.getSiteName();
            }
            // With no site, siteName stays null and the text view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteNameText, siteName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 2 (0x4L): null
    flag mapping end*/
}
