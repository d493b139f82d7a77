/*
 * Keeps references to a header button, a content frame and a title text. It declares setActivity
 * to bind a HomeAuthDetailActivity into the protected mActivity field, which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailActivity;

public abstract class HomeAuthDetailActivityBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected HomeAuthDetailActivity mActivity;
    // views
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final FrameLayout mLayout;
    @NonNull
    public final TextView mTitle;

    /**
     * Java requires the ViewDataBinding constructor to run first; the three view fields are
     * assigned afterwards, in parameter order.
     */
    protected HomeAuthDetailActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , FrameLayout layout
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mLayout = layout;
        this.mTitle = title;
    }
    public abstract void setActivity(@Nullable HomeAuthDetailActivity activity);
}
