/*
 * Holds the twelve views of a home entry in the home settings list and the values bound to them. A
 * subclass supplies the setters and the binding logic. The constructor only stores each view after
 * the ViewDataBinding setup, and the protected item, model and selected fields are left for the
 * subclass's setters to fill.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.my_home_setting.holder.MyHomeViewHolder;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

/**
 * Views of one home entry in the settings list. Three variables are bound: the holder as
 * presentation model, the item, and a selected flag.
 */
public abstract class ItemMyHomeGroupBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final ImageView badgeImage;

  /**
   * Null until setItem is called.
   */
  protected MyHomeItem mItem;

  public final FrameLayout contentFrame;

  public final ExpandableItemIndicator indicator;

  public final Button actionButton;

  public final TextView titleText;

  /**
   * Primitive, so it reads false until setSelected is first called.
   */
  protected boolean mSelected;

  /**
   * Null until setPresentationModel is called. It has the same MyHomeViewHolder type the setter
   * takes.
   */
  protected MyHomeViewHolder mModel;

  public final ImageButton editButton;

  /**
   * Typed as a plain View, so any view type in the layout fits here.
   */
  public final View divider;

  public final CardView cardView;

  public final TextView statusText;

  public final ImageButton deleteButton;

  public final ImageView iconImage;

  /**
   * Twelve views matched by position. Both ImageButtons, both ImageViews and all three TextViews
   * share types, so order must match exactly or views are silently crossed.
   */
  protected ItemMyHomeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageButton editButton, ImageButton deleteButton, CardView cardView,
      FrameLayout contentFrame, View divider, ExpandableItemIndicator indicator, ImageView iconImage,
      ImageView badgeImage, TextView titleText, TextView subtitleText, TextView statusText) {
    // Runs first, as Java requires, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.indicator = indicator;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  public abstract void setPresentationModel(MyHomeViewHolder model);

  /**
   * Takes a primitive, so the flag is always true or false and never null.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Abstract, so whether a null item is accepted is up to the subclass.
   */
  public abstract void setItem(MyHomeItem item);
}
