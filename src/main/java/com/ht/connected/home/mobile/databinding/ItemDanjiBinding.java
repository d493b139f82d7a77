/*
 * Binds one list row, with an icon and an item layout, to a C2cSiteEntity and its SiteAdapter. The
 * static inflate methods are the entry point. The three-argument form uses the default binding
 * component and delegates to the four-argument form, which inflates R.layout.item_danji and casts
 * the result.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.SiteAdapter;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;

public abstract class ItemDanjiBinding extends ViewDataBinding {

    // region variable
    protected SiteAdapter viewModel;
    /**
     * Holds the row's data entity, kept alongside the adapter in viewModel.
     */
    protected C2cSiteEntity item;
    // endregion

    // region view
    public final ImageView icon;
    public final LinearLayout itemLayout;
    // endregion

    protected ItemDanjiBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView icon,
            @NonNull LinearLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemLayout = itemLayout;
    }

    public static ItemDanjiBinding inflate(
        LayoutInflater _inflater,
        ViewGroup _root,
        boolean _attachToRoot
    ) {
        // DataBindingUtil.getDefaultComponent() returns null unless the app has set a default
        // component.
        return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDanjiBinding inflate(
            LayoutInflater _inflater,
            ViewGroup _root,
            boolean _attachToRoot,
            Object _bindingComponent
    ) {
        // The cast throws ClassCastException if the binding created for item_danji is not an
        // ItemDanjiBinding. _attachToRoot has LayoutInflater's meaning: when true, the view is
        // added to _root.
        return (ItemDanjiBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.item_danji, _root, _attachToRoot, _bindingComponent);
    }
}
