/*
 * Holds the TV remote screen's state. This is the four items passed in through the fragment
 * arguments, the label typed into the rename dialog, the CS flag, and whichever of the cs, tc or
 * bs keys was pressed last. The fragment fills and changes this state, and its Parcelable wrapper
 * copies every field.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class IrTVDetailPresentationModel extends BaseModel {

   private LoginItem loginItem;
   private MyHomeItem myHomeItem;
   private HomewayItem homewayItem;
   private IrRemoteItem irRemoconItem;
   /**
    * Flipped by each cs tap in the fragment. tc and bs taps leave it as it is.
    */
   private boolean isCSMode;
   /**
    * Filled from the rename dialog just before saveLabel is called.
    */
   private String changeLabel;
   /**
    * Stays tc until a cs, tc or bs key sets it.
    */
   private String mode = "tc";

   public String getChangeLabel() {
      return changeLabel;
   }

   public HomewayItem getHomewayItem() {
      return homewayItem;
   }

   public IrRemoteItem getIrRemoconItem() {
      return irRemoconItem;
   }

   public LoginItem getLoginItem() {
      return loginItem;
   }

   public String getMode() {
      return mode;
   }

   public MyHomeItem getMyHomeItem() {
      return myHomeItem;
   }

   public boolean isCSMode() {
      return isCSMode;
   }

   public void setCSMode(boolean CSMode) {
      isCSMode = CSMode;
   }

   public void setChangeLabel(String changeLabel) {
      this.changeLabel = changeLabel;
   }

   public void setHomewayItem(HomewayItem homewayItem) {
      this.homewayItem = homewayItem;
   }

   public void setIrRemoconItem(IrRemoteItem irRemoconItem) {
      this.irRemoconItem = irRemoconItem;
   }

   public void setLoginItem(LoginItem loginItem) {
      this.loginItem = loginItem;
   }

   public void setMode(String mode) {
      this.mode = mode;
   }

   public void setMyHomeItem(MyHomeItem myHomeItem) {
      this.myHomeItem = myHomeItem;
   }
}
