/*
 * Base binding for the item_state layout. It keeps four view references, plus a StateAdapter
 * presenter and a C2cStateEntity state for subclasses to fill, and offers inflate helpers. The
 * three-argument inflate forwards to the four-argument one, which asks
 * ViewDataBinding.inflateInternal to inflate R.layout.item_state under root and casts the result.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.StateAdapter;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;

public abstract class ItemStateBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final View viewFirst;

  public final View viewSecond;

  public final LinearLayout layoutRoot;

  protected StateAdapter mPresenter;

  protected C2cStateEntity mState;

  protected ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View viewFirst, View viewSecond, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.layoutRoot = layoutRoot;
  }

  /**
   * This overload forwards to the four-argument form, passing the component from DataBindingUtil.getDefaultComponent().
   */
  public static ItemStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding created for R.layout.item_state is an ItemStateBinding.
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return (ItemStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_state, root, attachToRoot, component);
  }
}
