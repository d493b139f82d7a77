/*
 * Holds three text views and declares setViewModel for binding a ResetFragment. The fragment is
 * kept in mViewModel, which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.reset.ResetFragment;

public abstract class ResetBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected ResetFragment mViewModel;
    // views
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;

    /**
     * Passes the root to ViewDataBinding, then stores the texts as first, second and third in
     * argument order.
     */
    protected ResetBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mTextFirst = textFirst;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
    }
    public abstract void setViewModel(@Nullable ResetFragment viewModel);
}
