/*
 * Declares the typed view references of a list layout: a container, a RecyclerView, a title and a
 * nested binding. Subclasses supply them through the protected constructor. Subclasses also decide
 * how setViewModel stores the DanjiFragment and whether it triggers a rebind.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiFragment;

public abstract class SceneListBinding extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    protected DanjiFragment viewModel;
    /**
     * Holds a nested binding object rather than a view, so callers reach its views through it.
     */
    public final PlainLayoutBinding contentView;

    protected SceneListBinding(Object _bindingComponent, View _root, int
            _localFieldCount, LinearLayout listLayout, RecyclerView recyclerView,
            TextView titleView, PlainLayoutBinding contentView) {
        // _localFieldCount is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    public abstract void setViewModel(DanjiFragment viewModel);
}
