/*
 * Base data-binding class that exposes a ConstraintLayout, two dividers, a toolbar row, a list, a
 * header layout and two text views of one layout. It declares setViewModel so a concrete subclass
 * can bind an IpcMultiFragment into that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.IpcMultiFragment;

public abstract class IpcMultiBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Both dividers are plain Views and share one type with each other.
     */
    public final View topDivider;
    public final LinearLayout toolbarLayout;
    public final View bottomDivider;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    protected IpcMultiFragment viewModel;

    /**
     * The eight views are stored in parameter order. Pairs with the same type, the two dividers
     * and the two text views, would still compile if swapped, so the argument order must match the
     * parameter list. Framework arguments go unchanged to ViewDataBinding.
     */
    protected IpcMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View topDivider, LinearLayout toolbarLayout, View bottomDivider, RecyclerView recyclerView, RelativeLayout headerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.toolbarLayout = toolbarLayout;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(IpcMultiFragment viewModel);
}
