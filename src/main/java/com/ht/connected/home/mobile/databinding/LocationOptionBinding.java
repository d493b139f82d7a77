/*
 * Holds the views of a location option screen: an image, a Google Maps MapView, a layout, and a
 * title and subtitle text. It declares setViewModel for a LocationOptionPresenter, kept in
 * mViewModel, which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.LocationOptionPresenter;

public abstract class LocationOptionBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected LocationOptionPresenter mViewModel;
    // views
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final MapView mMap;
    @NonNull
    public final RelativeLayout mLayout;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mSubtitle;

    /**
     * Stores the views in argument order after ViewDataBinding setup; the two TextView arguments
     * go to mTitle and then to mSubtitle.
     */
    protected LocationOptionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , MapView map
        , RelativeLayout layout
        , TextView title
        , TextView subtitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = image;
        this.mMap = map;
        this.mLayout = layout;
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }
    public abstract void setViewModel(@Nullable LocationOptionPresenter viewModel);
}
