/*
 * Declares final view references for an expandable header card and three variables that a subclass
 * binds: a holder, a header item and an expanded flag. The constructor stores each view once, and
 * the abstract setters decide how the variables reach the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.ui.group.holder.HeaderGroupHolder;

public abstract class ExpandableHeaderBinding extends ViewDataBinding {
  public final CardView cardView;
  public final FrameLayout contentFrame;
  /**
   * Typed as plain View, so any view class can serve as the divider.
   */
  public final View divider;
  public final ExpandableItemIndicator indicator;
  public final TextView titleText;
  public final TextView subtitleText;
  protected HeaderGroupHolder viewModel;
  protected HeaderItem headerItem;
  protected boolean expanded;

  protected ExpandableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardView, FrameLayout contentFrame, View divider, ExpandableItemIndicator indicator
      , TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.indicator = indicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(HeaderGroupHolder viewModel);

  /**
   * Backed by a primitive boolean, so it reads false until set and has no null state.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setHeaderItem(HeaderItem headerItem);

}
