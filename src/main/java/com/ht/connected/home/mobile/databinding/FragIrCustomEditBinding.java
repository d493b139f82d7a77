/*
 * Declares the view fields and the bindable fragment field for the custom IR edit layout. A
 * concrete subclass passes eight views to the constructor in a fixed order and implements
 * setEditItem to store the fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditFragment;

/**
 * Abstract binding for the custom IR edit layout: eight view references fixed at construction plus
 * one bindable fragment, editItem.
 */
public abstract class FragIrCustomEditBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox selectBox;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @Bindable
    protected IrCustomEditFragment editItem;

    /**
     * Views are stored in argument order. The three TextViews share a type, so passing them in a
     * different order still compiles but fills the wrong fields.
     */
    protected FragIrCustomEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectBox, View divider, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView itemList, TextView titleText, TextView subtitleText, TextView summaryText) {
        // The superclass constructor runs before any field is assigned, so all eight view fields
        // are still null while ViewDataBinding is being set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
    }

    /**
     * Null is permitted for editItem.
     */
    public abstract void setEditItem(@Nullable IrCustomEditFragment editItem);
}
