/*
 * Abstract binding for the homeway selection layout that keeps its list, title and empty-label
 * views in final fields. Storing the fragment is left to subclasses through setPresentationModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select.HomewaySelectFragment;

/**
 * Views of the homeway selection layout; the bound fragment is held in model.
 */
public abstract class FragHomewaySettingBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Protected so a subclass's setPresentationModel can assign it; nothing in this class reads it.
   */
  protected HomewaySelectFragment model;

  public final TextView emptyText;

  /**
   * titleText and emptyText are both TextViews, so only their position tells them apart.
   */
  protected FragHomewaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, TextView emptyText) {
    // _localFieldCount goes straight to ViewDataBinding, and FragHomewaySettingBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
  }

  public abstract void setPresentationModel(HomewaySelectFragment model);
}
