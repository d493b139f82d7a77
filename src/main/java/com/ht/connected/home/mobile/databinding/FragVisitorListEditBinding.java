/*
 * Declares the view fields and the view model slot for the visitor list edit layout's binding. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditFragment;

/**
 * The three views are final and assigned only in the constructor. mViewModel remains null until a
 * subclass implements setViewModel and it is called.
 */
public abstract class FragVisitorListEditBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as a RelativeLayout; the implementation fills it with the view mapped from
   * tv_empty_list.
   */
  public final RelativeLayout textView;

  protected VisitorListEditFragment mViewModel;

  /**
   * Each parameter has a distinct type, so a misordered subclass call fails to compile.
   */
  protected FragVisitorListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RelativeLayout textView) {
    // The implementation passes 0 for _localFieldCount, so no local fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public abstract void setViewModel(VisitorListEditFragment viewModel);
}
