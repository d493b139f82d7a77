/*
 * Binds a layout holding a RecyclerView and a TextView, and keeps a HomewaySelectIrFragment layout
 * variable in mViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrFragment;

public abstract class HomewaySelectBinding extends ViewDataBinding {
  public final RecyclerView homewayList;

  public final TextView emptyLabel;

  protected HomewaySelectIrFragment mViewModel;

  protected HomewaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homewayList, TextView emptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homewayList = homewayList;
    this.emptyLabel = emptyLabel;
  }

  /**
   * The fragment passed here is the only layout variable; the setter is abstract, so how it
   * reaches mViewModel is left to the concrete subclass.
   */
  public abstract void setPresenter(HomewaySelectIrFragment viewModel);
}
