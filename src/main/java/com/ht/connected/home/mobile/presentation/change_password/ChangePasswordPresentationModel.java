/*
 * Holds the password change screen's state. The three password strings are kept current by the
 * fragment's text streams. The login item comes from the launching intent and is replaced after a
 * token refresh, and the home item also comes from the intent.
 */
package com.ht.connected.home.mobile.presentation.change_password;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class ChangePasswordPresentationModel extends BaseModel {

  /**
   * Each password field holds the last non-empty text of its input, because empty input is
   * filtered out before the setters. All three stay null until something is typed.
   */
  private String confirmPassword;
  private String newPassword;
  private String nowPassword;
  private LoginItem loginItem;

  private MyHomeItem myHomeItem;

  public String getConfirmPassword() {
    return confirmPassword;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public String getNowPassword() {
    return nowPassword;
  }

  public void setConfirmPassword(String confirmPassword) {
    this.confirmPassword = confirmPassword;
  }

  public void setLoginItem(LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public void setMyHomeItem(MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public void setNowPassword(String nowPassword) {
    this.nowPassword = nowPassword;
  }
}
