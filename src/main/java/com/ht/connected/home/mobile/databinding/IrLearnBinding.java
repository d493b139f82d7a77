/*
 * Declares the views of the IR learn screen (an overlay, a RecyclerView and a hint text) together
 * with two bound values, a LearnFragment model and an ItemMode item. Subclasses implement both
 * setters.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.LearnFragment;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode;

public abstract class IrLearnBinding extends ViewDataBinding {
  /**
   * The ItemMode value bound through setItem.
   */
  protected ItemMode mItem;

  protected LearnFragment mModel;

  public final View overlay;

  public final RecyclerView recyclerView;

  public final TextView hintText;

  /**
   * The views are stored in parameter order: overlay, recyclerView, then hintText.
   */
  protected IrLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, RecyclerView recyclerView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
  }

  /**
   * The parameter is the LearnFragment itself, which a subclass uses as the presentation model.
   */
  public abstract void setPresentationModel(LearnFragment model);

  public abstract void setItem(ItemMode item);
}
