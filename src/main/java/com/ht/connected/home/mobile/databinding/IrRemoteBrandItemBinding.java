/*
 * Binds one item layout showing a name text, holding the BrandAdapter as mViewModel and the item's
 * IrRemoteBrandItem as mItem, each supplied through its own abstract setter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.adapter.BrandAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;

public abstract class IrRemoteBrandItemBinding extends ViewDataBinding {
  protected BrandAdapter mViewModel;
  protected IrRemoteBrandItem mItem;
  public final TextView nameText;
  protected IrRemoteBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
  /**
   * Both setters are abstract and separate; nothing here ties one call to the other.
   */
  public abstract void setViewModel(BrandAdapter viewmodel);
  public abstract void setItem(IrRemoteBrandItem item);

}
