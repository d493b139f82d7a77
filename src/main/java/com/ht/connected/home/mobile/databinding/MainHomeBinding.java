/*
 * Gathers twenty-five final view references from one layout, plus a MainHomeFragment stored in the
 * field mViewModel and handed in through the abstract setFragment. A subclass constructor resolves
 * the views and passes them by position to the protected constructor, which initialises the base
 * binding before assigning each field once. Nothing here reads or changes the views; callers reach
 * them through the public fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeFragment;

public abstract class MainHomeBinding extends ViewDataBinding {
  /**
   * The field is named mViewModel but typed as the fragment, and its setter is setFragment rather
   * than setViewModel.
   */
  protected MainHomeFragment mViewModel;
  public final Button btnBrightness;
  public final Button btnColorSetting;
  public final Button actionButton3;
  public final Button actionButton4;
  public final ImageButton btnEmergency;
  public final ImageButton btnIpc;
  public final ImageButton btnMenu;
  public final ImageButton btnResistList;
  public final ConstraintLayout rootLayout;
  /**
   * CollapsingToolbarLayout from the Material library collapses its content on scroll when it sits
   * inside an AppBarLayout.
   */
  public final CollapsingToolbarLayout layoutAppBarContent;
  public final FrameLayout layoutIpcContainer;
  public final LinearLayout layoutRoomControl;
  public final LinearLayout layoutWidget;
  public final LinearLayout btnMyHomeView;
  public final LinearLayout btnRoomView;
  public final RelativeLayout layoutTopBar;
  public final RecyclerView rvDeviceList;
  public final RecyclerView rvHorizontalList;
  /**
   * SwipeRefreshLayout provides the pull-to-refresh gesture; this class only exposes it and sets
   * neither its listener nor its refreshing state.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final Toolbar toolbar;
  public final RelativeLayout layoutIpc;
  public final TextView titleText;
  public final TextView tvHomeLevel;
  public final TextView tvInviteBadge;
  public final TextView tvHomeTitle;
  /**
   * The parameter list holds runs of one type, namely the four Buttons, four ImageButtons, four
   * LinearLayouts and four TextViews. Within each run a swapped argument still compiles, so a
   * caller must follow this exact order.
   */
  protected MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBrightness, Button btnColorSetting, Button actionButton3, Button actionButton4,
      ImageButton btnEmergency, ImageButton btnIpc, ImageButton btnMenu,
      ImageButton btnResistList, ConstraintLayout rootLayout,
      CollapsingToolbarLayout layoutAppBarContent, FrameLayout layoutIpcContainer,
      LinearLayout layoutRoomControl, LinearLayout layoutWidget,
      LinearLayout btnMyHomeView, LinearLayout btnRoomView,
      RelativeLayout layoutTopBar, RecyclerView rvDeviceList, RecyclerView rvHorizontalList,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, RelativeLayout layoutIpc,
      TextView titleText, TextView tvHomeLevel, TextView tvInviteBadge, TextView tvHomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrightness = btnBrightness;
    this.btnColorSetting = btnColorSetting;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.btnEmergency = btnEmergency;
    this.btnIpc = btnIpc;
    this.btnMenu = btnMenu;
    this.btnResistList = btnResistList;
    this.rootLayout = rootLayout;
    this.layoutAppBarContent = layoutAppBarContent;
    this.layoutIpcContainer = layoutIpcContainer;
    this.layoutRoomControl = layoutRoomControl;
    this.layoutWidget = layoutWidget;
    this.btnMyHomeView = btnMyHomeView;
    this.btnRoomView = btnRoomView;
    this.layoutTopBar = layoutTopBar;
    this.rvDeviceList = rvDeviceList;
    this.rvHorizontalList = rvHorizontalList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.layoutIpc = layoutIpc;
    this.titleText = titleText;
    this.tvHomeLevel = tvHomeLevel;
    this.tvInviteBadge = tvInviteBadge;
    this.tvHomeTitle = tvHomeTitle;
  }
  public abstract void setFragment(MainHomeFragment viewmodel);

}
