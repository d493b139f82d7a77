/*
 * Keeps final references to a layout's next button, top and bottom containers, list and divider
 * view; unlike its siblings it declares no variable field or setter, so it carries views only.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final Button nextButton;
  public final LinearLayout bottomLayout;
  public final RelativeLayout topLayout;
  public final RecyclerView recyclerView;
  public final View divider;
  /**
   * Each view is assigned once after the base constructor; the divider parameter is typed as plain
   * View and accepts any view, so argument order at the call site is the only check.
   */
  protected ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, LinearLayout bottomLayout, RelativeLayout topLayout,
      RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

}
