/*
 * Declares one RecyclerView of a data-bound layout and a fragment variable that a subclass binds
 * through setViewModel. The constructor stores the list view once as a final field.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list.AutomationThenListFragment;

public abstract class ThenListBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    protected AutomationThenListFragment viewModel;

    protected ThenListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setViewModel(AutomationThenListFragment viewModel);

}
