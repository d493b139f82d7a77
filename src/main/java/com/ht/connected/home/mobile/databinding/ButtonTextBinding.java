/*
 * Holds a button and three text views from one layout. It declares setViewModel for binding a
 * LoadingDialog, which is kept in the protected mViewModel and is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.LoadingDialog;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected LoadingDialog mViewModel;
    // views
    @NonNull
    public final Button mButton;
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;

    /**
     * Hands the root and observed-field count to ViewDataBinding, then stores the button and the
     * first, second and third text views in that order.
     */
    protected ButtonTextBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mTextFirst = textFirst;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
    }
    public abstract void setViewModel(@Nullable LoadingDialog viewModel);
}
