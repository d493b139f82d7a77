/*
 * Binds a list item layout with a title, four icons and an action row inside a ConstraintLayout,
 * and declares four layout variables: an IrCustomViewHolder, an IrCustomAdapter, an IrCustomItem
 * and an IrCustomViewHolder.ItemMode value. Each variable has its own abstract setter, so a caller
 * binding a row sets them one at a time, and a concrete subclass decides how they reach the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder;

public abstract class IrCustomItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ConstraintLayout rootLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final RelativeLayout actionRow;

  protected IrCustomViewHolder mPresenter;

  protected IrCustomAdapter mListener;

  protected IrCustomItem mItem;

  /**
   * ItemMode is a type nested in IrCustomViewHolder, so this field ties the binding to that class
   * as well as to the holder kept in mPresenter.
   */
  protected IrCustomViewHolder.ItemMode mChildItem;

  protected IrCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, ImageView iconFour, RelativeLayout actionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.actionRow = actionRow;
  }

  public abstract void setListener(IrCustomAdapter listener);

  public abstract void setPresenter(IrCustomViewHolder presenter);

  public abstract void setItem(IrCustomItem item);

  public abstract void setChildItem(IrCustomViewHolder.ItemMode childItem);
}
