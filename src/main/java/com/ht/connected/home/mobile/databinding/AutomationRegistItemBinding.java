/*
 * Binds an item layout made of a card with an icon, a name and a delete button, and declares three
 * layout variables: a ConditionViewHolder, a selected flag and an AutomationRegistItem. Each
 * variable has its own abstract setter, which a concrete subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.holder.ConditionViewHolder;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem;

public abstract class AutomationRegistItemBinding extends ViewDataBinding {
  public final ImageButton deleteButton;

  public final CardView card;

  public final FrameLayout iconFrame;

  public final ImageView iconView;

  public final TextView nameView;

  protected ConditionViewHolder mViewModel;

  /**
   * A primitive boolean, so before setSelected runs it reads as false, not null.
   */
  protected boolean mSelected;

  protected AutomationRegistItem mItem;

  protected AutomationRegistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton deleteButton, CardView card, FrameLayout iconFrame, ImageView iconView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.card = card;
    this.iconFrame = iconFrame;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setViewModel(ConditionViewHolder viewModel);

  /**
   * Takes a plain boolean, so a caller cannot pass null for the selected state.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setItem(AutomationRegistItem item);
}
