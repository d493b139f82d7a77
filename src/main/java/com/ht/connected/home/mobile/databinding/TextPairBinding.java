/*
 * Holds a title and a subtitle TextView, and one variable of type ProgressDialog stored in the
 * protected item field.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TextPairBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    // variables
    protected com.ht.connected.home.mobile.dialog.ProgressDialog item;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Named setViewModel, though it takes a ProgressDialog matching the field called item; callers
     * must use this name.
     */
    public abstract void setViewModel(com.ht.connected.home.mobile.dialog.ProgressDialog Item);

}
