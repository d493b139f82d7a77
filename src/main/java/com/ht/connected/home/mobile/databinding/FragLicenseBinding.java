/*
 * Declares the license layout's binding holder: one public TextView that a subclass constructor
 * hands in, and a protected LicenseFragment slot that subclasses fill through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.license.LicenseFragment;

/**
 * A single TextView binding. titleView is final and mViewModel starts null.
 */
public abstract class FragLicenseBinding extends ViewDataBinding {
  public final TextView titleView;

  protected LicenseFragment mViewModel;

  protected FragLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(LicenseFragment viewModel);
}
