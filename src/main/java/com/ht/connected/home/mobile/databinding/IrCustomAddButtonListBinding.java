/*
 * Bundles a divider, a LinearLayout, a RecyclerView and title and subtitle text from one layout
 * with an IrCustomAddButtonFragment kept in mViewModel; a subclass implements setViewModel to
 * store it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button.IrCustomAddButtonFragment;

public abstract class IrCustomAddButtonListBinding extends ViewDataBinding {
  protected IrCustomAddButtonFragment mViewModel;
  public final View divider;
  public final LinearLayout layout;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final TextView subtitleView;
  /**
   * The divider is typed as plain View, so any view passed first is accepted; titleView and
   * subtitleView are adjacent TextViews that compile even when swapped.
   */
  protected IrCustomAddButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout layout, RecyclerView recyclerView, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  public abstract void setViewModel(IrCustomAddButtonFragment viewmodel);

}
