/*
 * Pairs a RecyclerView and its enclosing RelativeLayout with an AutomationIfListFragment held as
 * mViewModel; the fragment arrives through the abstract setViewModel that a subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListFragment;

public abstract class IfListBinding extends ViewDataBinding {
  protected AutomationIfListFragment mViewModel;
  public final RecyclerView recyclerView;
  public final RelativeLayout rootLayout;
  /**
   * The two views differ in type, so a swapped argument fails to compile; both stay final for the
   * binding's life.
   */
  protected IfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
  public abstract void setViewModel(AutomationIfListFragment viewmodel);

}
