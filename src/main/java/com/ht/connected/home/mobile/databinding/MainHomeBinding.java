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

/**
 * Holds the views of the main home screen: toolbar and its buttons, four action buttons, device
 * and room lists, pull-to-refresh, and an empty-state layout.
 */
public abstract class MainHomeBinding extends ViewDataBinding {
  protected MainHomeFragment mViewModel;
  public final Button actionButton1;
  public final Button actionButton2;
  public final Button actionButton3;
  public final Button actionButton4;
  public final ImageButton menuButton;
  public final ImageButton addButton;
  public final ImageButton settingsButton;
  public final ImageButton notificationButton;
  public final ConstraintLayout rootLayout;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final FrameLayout contentFrame;
  public final LinearLayout sectionOneLayout;
  public final LinearLayout sectionTwoLayout;
  public final LinearLayout sectionThreeLayout;
  public final LinearLayout sectionFourLayout;
  public final RelativeLayout headerLayout;
  public final RecyclerView deviceList;
  public final RecyclerView roomList;
  public final SwipeRefreshLayout refreshLayout;
  public final Toolbar toolbar;
  public final RelativeLayout emptyLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView summaryText;
  public final TextView footerText;
  /**
   * Twenty-five views arrive by position. Several types repeat: four Buttons, four ImageButtons,
   * four LinearLayouts, two RecyclerViews and four TextViews. Within each group a reordered
   * argument compiles but binds the wrong view, so this order must match every caller.
   */
  protected MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton1, Button actionButton2, Button actionButton3, Button actionButton4,
      ImageButton menuButton, ImageButton addButton, ImageButton settingsButton,
      ImageButton notificationButton, ConstraintLayout rootLayout,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame,
      LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout,
      LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout,
      RelativeLayout headerLayout, RecyclerView deviceList, RecyclerView roomList,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, RelativeLayout emptyLayout,
      TextView titleText, TextView subtitleText, TextView summaryText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.menuButton = menuButton;
    this.addButton = addButton;
    this.settingsButton = settingsButton;
    this.notificationButton = notificationButton;
    this.rootLayout = rootLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.headerLayout = headerLayout;
    this.deviceList = deviceList;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.footerText = footerText;
  }
  /**
   * mViewModel is protected so the concrete binding can keep the value passed here.
   */
  public abstract void setViewModel(MainHomeFragment viewmodel);

}
