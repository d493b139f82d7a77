/*
 * Exposes six TextView references of a settings panel layout and one SettingFragment variable,
 * held in mViewModel and set through the abstract setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.setting.SettingFragment;

public abstract class SettingPanelBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView versionView;

  public final TextView emailView;

  public final TextView nameView;

  public final TextView statusView;

  protected SettingFragment mViewModel;

  /**
   * All six view parameters are TextView, so swapping two arguments still compiles; only the
   * assignment order below ties each view to its field name.
   */
  protected SettingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView versionView, TextView emailView,
      TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.versionView = versionView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public abstract void setViewModel(SettingFragment viewModel);
}
