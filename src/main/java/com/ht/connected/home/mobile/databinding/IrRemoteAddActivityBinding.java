/*
 * Keeps references to a header button, a content frame and a title text. It declares setActivity
 * for binding an IrRemoteAddActivity into mActivity, which stays null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddActivity;

public abstract class IrRemoteAddActivityBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected IrRemoteAddActivity mActivity;
    // views
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final FrameLayout mLayout;
    @NonNull
    public final TextView mTitle;

    /**
     * Initialises ViewDataBinding with the root and observed-field count, then stores the button,
     * frame and title as given.
     */
    protected IrRemoteAddActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , FrameLayout layout
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mLayout = layout;
        this.mTitle = title;
    }
    public abstract void setActivity(@Nullable IrRemoteAddActivity activity);
}
