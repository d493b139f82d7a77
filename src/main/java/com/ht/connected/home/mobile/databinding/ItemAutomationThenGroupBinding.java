/*
 * Declares the views and variables of a scenario card binding. A concrete subclass passes the five
 * views in through the constructor, and callers then hand it the view holder, the item and the
 * selected flag through the abstract setters. The protected fields give that subclass a place to
 * keep the three values.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.holder.ScenarioViewHolder;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem;

/**
 * Holds the views of one scenario card, together with its view holder, its item and whether it is
 * selected.
 */
public abstract class ItemAutomationThenGroupBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a holder.
   */
  protected ScenarioViewHolder mViewModel;
  /**
   * Null until setItem stores an item.
   */
  protected AutomationRegistItem mItem;
  /**
   * Defaults to false until setSelected is called.
   */
  protected boolean mSelected;
  /**
   * Each view field is final and is assigned once in the constructor, so it refers to the same
   * view for the life of the binding.
   */
  public final ImageButton deleteButton;
  public final CardView card;
  public final FrameLayout iconFrame;
  public final ImageView iconView;
  public final TextView nameView;
  /**
   * The parameter types all differ, so a misordered argument will not compile.
   */
  protected ItemAutomationThenGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton deleteButton, CardView card, FrameLayout iconFrame,
      ImageView iconView, TextView nameView) {
    // The parent receives the binding component, the root view and the count of observed local
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.card = card;
    this.iconFrame = iconFrame;
    this.iconView = iconView;
    this.nameView = nameView;
  }
  /**
   * These three setters are implemented by the concrete binding. The protected fields above hold
   * their values.
   */
  public abstract void setViewModel(ScenarioViewHolder viewmodel);
  public abstract void setSelected(boolean selected);
  public abstract void setItem(AutomationRegistItem item);

}
