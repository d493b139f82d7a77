/*
 * Holds a RelativeLayout and three text views of one layout. It declares no bound variables, so it
 * only offers typed access to those views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout mLayout;
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;

    /**
     * After ViewDataBinding setup, the layout and the first, second and third texts are stored in
     * exactly the order passed.
     */
    protected RelativeTextBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout layout
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mLayout = layout;
        this.mTextFirst = textFirst;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
    }
}
