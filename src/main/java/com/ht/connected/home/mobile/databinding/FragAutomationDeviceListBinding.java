/*
 * Abstract base for the automation device list binding. Seven views reach it through the
 * constructor and stay in public final fields, and the fragment acting as presenter is kept in a
 * protected field that a subclass sets. Code that holds the binding reads the view fields directly
 * once the subclass has constructed it.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.AutomationDeviceListFragment;

/**
 * View references for the automation device list. All are final and set only in the constructor,
 * and mPresenter starts null.
 */
public abstract class FragAutomationDeviceListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final EditText searchInput;

  public final View emptyView;

  public final ImageView clearIcon;

  public final RecyclerView deviceList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyLabel;

  protected AutomationDeviceListFragment mPresenter;

  /**
   * The seven views have distinct declared types except emptyView. As a plain View it accepts any
   * view, so a misplaced argument there is not caught by the compiler.
   */
  protected FragAutomationDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchInput, View emptyView, ImageView clearIcon,
      RecyclerView deviceList, SwipeRefreshLayout refreshLayout, TextView emptyLabel) {
    // The observed-field count is forwarded unchanged, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.emptyView = emptyView;
    this.clearIcon = clearIcon;
    this.deviceList = deviceList;
    this.refreshLayout = refreshLayout;
    this.emptyLabel = emptyLabel;
  }

  /**
   * FragAutomationDeviceListBindingImpl implements this by storing the fragment, setting bit 0x1
   * and scheduling a rebind.
   */
  public abstract void setPresenter(AutomationDeviceListFragment presenter);
}
