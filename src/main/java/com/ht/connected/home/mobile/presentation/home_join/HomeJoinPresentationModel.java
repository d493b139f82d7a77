/*
 * Mutable state of the join screen: the login item, the home being joined and the new label chosen
 * for it. The presenter, the fragment and the tasks all share one instance. The parcel wrapper
 * writes the three fields in a fixed order.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class HomeJoinPresentationModel extends BaseModel {

  private LoginItem loginItem;
  private MyHomeItem myHomeItem;
  /**
   * Set from the name dialog just before joinHome; until then it stays null.
   */
  private String changeLabel;

  public String getChangeLabel() {
    return changeLabel;
  }

  public LoginItem getLoginItem() {
    return loginItem;
  }

  public MyHomeItem getMyHomeItem() {
    return myHomeItem;
  }

  public void setChangeLabel(String changeLabel) {
    this.changeLabel = changeLabel;
  }

  public void setLoginItem(LoginItem loginItem) {
    this.loginItem = loginItem;
  }

  public void setMyHomeItem(MyHomeItem myHomeItem) {
    this.myHomeItem = myHomeItem;
  }
}
