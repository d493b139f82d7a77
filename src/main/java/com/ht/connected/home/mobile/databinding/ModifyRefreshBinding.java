/*
 * Declares the views of an editable list screen: save and cancel buttons, a content layout, a
 * ConcealerRecyclerView inside a SwipeRefreshLayout, and an empty-state text. It also holds a
 * bindable ModifyFragment that subclasses set through setModifyItem and bind to these views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview.ConcealerRecyclerView;
import com.ht.connected.home.mobile.presentation.modify.ModifyFragment;

public abstract class ModifyRefreshBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ConcealerRecyclerView itemList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    /**
     * Bindable value that a subclass's binding pass reads; it is changed through setModifyItem.
     */
    @Bindable
    protected ModifyFragment modifyItem;

    protected ModifyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button cancelButton, RelativeLayout contentLayout, ConcealerRecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // Stores the views a subclass found in its layout; the base constructor gets the binding
        // component, root and count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setModifyItem(@Nullable ModifyFragment modifyItem);
}
