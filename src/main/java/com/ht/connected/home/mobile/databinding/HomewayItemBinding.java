/*
 * Declares the common shape of a list item binding: nine public final view references fixed at
 * construction, plus a HomewayViewHolder presenter and a HomewayItem item. Subclasses store those
 * two through setPresenter and setItem. This class neither inflates nor binds anything itself; a
 * subclass supplies the views to the constructor and decides what the setters update.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.feature.myhome.holder.HomewayViewHolder;

public abstract class HomewayItemBinding extends ViewDataBinding {

  public final Button button;

  public final ImageButton buttonFirst;

  public final ImageButton buttonSecond;

  public final CardView cardView;

  public final FrameLayout frameLayout;

  public final View divider;

  public final ExpandableItemIndicator indicator;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  /**
   * Only subclasses write this, through setPresenter. Nothing in this class reads it or mItem.
   */
  protected HomewayViewHolder mPresenter;

  protected HomewayItem mItem;

  protected HomewayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageButton buttonFirst, ImageButton buttonSecond, CardView cardView,
      FrameLayout frameLayout, View divider, ExpandableItemIndicator indicator,
      ImageView imageFirst, ImageView imageSecond) {
    // Each view argument is stored as given, so a null argument leaves that public field null for
    // every caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.indicator = indicator;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  public abstract void setPresenter(HomewayViewHolder presenter);

  public abstract void setItem(HomewayItem item);
}
