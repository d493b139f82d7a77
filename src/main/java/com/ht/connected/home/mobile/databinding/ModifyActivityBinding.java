/*
 * Keeps references to a layout's back ImageButton, content FrameLayout and title TextView, fixed
 * at construction by a subclass. Next to them sit a protected, nullable ModifyActivity field that
 * only subclasses can write and an abstract setActivity left for them.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.modify.ModifyActivity;

public abstract class ModifyActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView tvTitle;


    protected ModifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared without an initializer, so it reads as null until a subclass assigns it.
     */
    @Nullable
    protected ModifyActivity activity;

    public abstract void setActivity(@Nullable ModifyActivity activity);


}
