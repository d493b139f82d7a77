/*
 * Holds the views of a form inside a ScrollView: four EditTexts, a clear ImageView and an error
 * TextView named for each input, title texts for three inputs, a next text and the form layout. A
 * SignUpFragment is kept in mViewModel and set through setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.sign_up.SignUpFragment;

public abstract class SignUpFormBinding extends ViewDataBinding {
  protected SignUpFragment mViewModel;
  /**
   * Fields follow an et, iv-clear and tv-error pattern for each input; the user-password input has
   * no matching title field.
   */
  public final EditText etConfirmPassword;
  public final EditText etEmail;
  public final EditText etNickName;
  public final EditText etUserPassword;
  public final ImageView ivConfirmPasswordClear;
  public final ImageView ivEmailClear;
  public final ImageView ivNickNameClear;
  public final ImageView ivUserPasswordClear;
  public final RelativeLayout formLayout;
  public final ScrollView scrollView;
  public final TextView tvConfirmPasswordError;
  public final TextView tvEmailTitle;
  public final TextView tvEmailError;
  public final TextView tvNickNameTitle;
  public final TextView tvNext;
  public final TextView tvNickNameError;
  public final TextView tvConfirmPasswordTitle;
  public final TextView tvUserPasswordError;
  /**
   * The TextView parameters mix titles, errors and the next text in no grouped order, so a
   * subclass must follow this exact sequence. The runs of four EditTexts, four ImageViews and
   * eight TextViews compile in any order, so a swap inside a run goes unnoticed.
   */
  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPassword, EditText etEmail, EditText etNickName,
      EditText etUserPassword, ImageView ivConfirmPasswordClear, ImageView ivEmailClear, ImageView ivNickNameClear,
      ImageView ivUserPasswordClear, RelativeLayout formLayout, ScrollView scrollView, TextView tvConfirmPasswordError,
      TextView tvEmailTitle, TextView tvEmailError, TextView tvNickNameTitle,
      TextView tvNext, TextView tvNickNameError, TextView tvConfirmPasswordTitle, TextView tvUserPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etNickName = etNickName;
    this.etUserPassword = etUserPassword;
    this.ivConfirmPasswordClear = ivConfirmPasswordClear;
    this.ivEmailClear = ivEmailClear;
    this.ivNickNameClear = ivNickNameClear;
    this.ivUserPasswordClear = ivUserPasswordClear;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailError = tvEmailError;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvNext = tvNext;
    this.tvNickNameError = tvNickNameError;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvUserPasswordError = tvUserPasswordError;
  }
  public abstract void setViewModel(SignUpFragment viewmodel);

}
