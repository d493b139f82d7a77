/*
 * Actions the join screen's fragment calls on its presenter; clear comes from Clearable.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HomeJoinActions extends Clearable {

  void loadInitialData();

  void joinHome();

  HomeJoinPresentationModel getModel();

  void setChangeLabel(String changeLabel);

  void declineInvite();
}
