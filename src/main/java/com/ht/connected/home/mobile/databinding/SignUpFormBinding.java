package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.sign_up.SignUpFragment;

/**
 * Holds the views of the sign-up form: four inputs, each with a clear icon and a label, plus three
 * error texts.
 */
public abstract class SignUpFormBinding extends ViewDataBinding {
  protected SignUpFragment mViewModel;
  public final EditText emailInput;
  public final EditText passwordInput;
  public final EditText confirmPasswordInput;
  public final EditText nickNameInput;
  public final ImageView emailClear;
  public final ImageView passwordClear;
  public final ImageView confirmClear;
  public final ImageView nickNameClear;
  public final RelativeLayout formLayout;
  public final ScrollView scrollView;
  public final TextView titleText;
  public final TextView emailLabel;
  public final TextView passwordLabel;
  public final TextView confirmPasswordLabel;
  public final TextView nickNameLabel;
  public final TextView emailError;
  public final TextView passwordError;
  public final TextView nickNameError;
  /**
   * Views arrive in type groups: four EditTexts, four clear ImageViews, then eight TextViews. The
   * groups follow the same email, password, confirm, nickname order, but the error texts skip
   * confirm. Misordering within a group compiles but pairs the wrong views.
   */
  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailInput, EditText passwordInput, EditText confirmPasswordInput,
      EditText nickNameInput, ImageView emailClear, ImageView passwordClear, ImageView confirmClear,
      ImageView nickNameClear, RelativeLayout formLayout, ScrollView scrollView, TextView titleText,
      TextView emailLabel, TextView passwordLabel, TextView confirmPasswordLabel,
      TextView nickNameLabel, TextView emailError, TextView passwordError, TextView nickNameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.nickNameInput = nickNameInput;
    this.emailClear = emailClear;
    this.passwordClear = passwordClear;
    this.confirmClear = confirmClear;
    this.nickNameClear = nickNameClear;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.emailLabel = emailLabel;
    this.passwordLabel = passwordLabel;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.nickNameLabel = nickNameLabel;
    this.emailError = emailError;
    this.passwordError = passwordError;
    this.nickNameError = nickNameError;
  }
  /**
   * mViewModel is protected so the concrete binding can keep the value passed here.
   */
  public abstract void setViewModel(SignUpFragment viewmodel);

}
