/*
 * Binds a single RecyclerView and keeps the SelectBrandFragment as the presenter variable. The
 * abstract setPresenter, left to a subclass, is the only shown way to change it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SelectBrandBinding extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandFragment presenter;

    protected SelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        // No adapter or layout manager is attached here, so the list stays empty until both are
        // set on this field.
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandFragment Presenter);

}
