/*
 * Wraps a layout's content LinearLayout, its emptyView RelativeLayout, a RecyclerView and a cancel
 * Button, each set once through the protected constructor. No variable or setter is declared.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    public final android.widget.Button cancelButton;


    protected RoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, RelativeLayout emptyView, RecyclerView recyclerView
        , android.widget.Button cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }



}
