/*
 * Declares five text views for a user's name, id, email, phone and birth details, bound to a
 * UserFragment model that subclasses receive through setPresentationModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.user.UserFragment;

public abstract class UserBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView idText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView birthText;

  /**
   * The UserFragment bound as the presentation model.
   */
  protected UserFragment model;

  /**
   * All five views are TextViews, so only the parameter order links each argument to the right
   * field.
   */
  protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView idText, TextView emailText, TextView phoneText,
      TextView birthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.idText = idText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.birthText = birthText;
  }

  public abstract void setPresentationModel(UserFragment model);
}
