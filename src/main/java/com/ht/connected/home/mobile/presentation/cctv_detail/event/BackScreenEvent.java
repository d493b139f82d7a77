/*
 * Event over BaseEvent with Object data, typed by an enum; its own Type enum defines only
 * BACK_SCREEN_CLICKED.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class BackScreenEvent extends BaseEvent<Object> {

  public BackScreenEvent(Enum type) {
    super(type);
  }

  public enum Type {
    BACK_SCREEN_CLICKED
  }
}
