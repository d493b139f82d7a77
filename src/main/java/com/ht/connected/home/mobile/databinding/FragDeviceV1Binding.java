/*
 * Holds the views of a device screen layout (a constraint layout, an empty-state view, a recycler
 * view, a swipe refresh layout and a title text) together with a DeviceFragment presenter slot. A
 * concrete subclass hands the views to the constructor and implements setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.presentation.device.DeviceFragment;

/**
 * Abstract base for the device list binding. Its view fields are fixed at construction, and the
 * implementation supplies setPresenter.
 */
public abstract class FragDeviceV1Binding extends ViewDataBinding {
  public final ConstraintLayout deviceLayout;

  public final View emptyView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  /**
   * Starts null; this base class never assigns it.
   */
  protected DeviceFragment mPresenter;

  /**
   * The three leading parameters go straight to ViewDataBinding. The views are then kept in final
   * fields, so none can be replaced after construction.
   */
  protected FragDeviceV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceLayout, View emptyView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLayout = deviceLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setPresenter(DeviceFragment Presenter);
}
