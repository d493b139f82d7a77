/*
 * Declares image, container and name views of an item layout, together with two variables, a view
 * holder and an item, each set through an abstract setter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final ImageView productImage;
  public final FrameLayout container;
  public final TextView productName;
  protected ProductViewHolder viewModel;
  /**
   * Null until setItem runs; the subclass decides what a null or replaced item does to the views.
   */
  protected ProductItem item;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView productImage, FrameLayout container, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.container = container;
    this.productName = productName;
  }

  public abstract void setViewModel(ProductViewHolder viewModel);

  public abstract void setItem(ProductItem item);

}
