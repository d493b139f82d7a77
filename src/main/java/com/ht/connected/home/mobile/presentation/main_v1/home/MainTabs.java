/*
 * An event that carries no data, plus a single tab type.
 */
package com.ht.connected.home.mobile.presentation.main_v1.home;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class MainTabs extends BaseEvent<Void> {
  protected MainTabs() {
    super(null);
  }

  public enum TabType {
    MAIN_HOME_TAB,
  }
}
