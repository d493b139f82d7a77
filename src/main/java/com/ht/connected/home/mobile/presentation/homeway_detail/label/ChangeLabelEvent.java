/*
 * Carries a changed label string on the event bus, tagged with an enum type; ChangeType lists the
 * label kinds a poster can pick from.
 */
package com.ht.connected.home.mobile.presentation.homeway_detail.label;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

/**
 * FILE NAME   : ChangeLabelEvent<br>
 *
 */
public class ChangeLabelEvent extends BaseEvent<String> {

  public ChangeLabelEvent(Enum<?> type,
                          String changeLabel) {
    super(type, changeLabel);
  }

  public enum ChangeType {
    CHANGE_LABEL,
    CHANGE_LABEL_DOOR_LOCK_PEROPD,
    CHANGE_LABEL_PERIOD,
    CHANGE_LABEL_SSID
  }
}
