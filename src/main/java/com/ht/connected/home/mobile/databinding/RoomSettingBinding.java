/*
 * Base binding for a layout with a RecyclerView and a title TextView, both fixed at construction.
 * It also holds a RoomSettingFragment in mViewModel, which subclasses set through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting.RoomSettingFragment;

public abstract class RoomSettingBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView textTitle;

  /**
   * This is protected so subclasses can read it while binding; this class never does.
   */
  protected RoomSettingFragment mViewModel;

  protected RoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(RoomSettingFragment viewModel);
}
