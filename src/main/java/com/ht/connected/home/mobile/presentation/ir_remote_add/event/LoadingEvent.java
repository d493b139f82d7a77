/*
 * Event built with only an action; IrRemoteSaveTask posts SHOW_LORDING and HIDE_LORDING through it
 * on the default EventBus.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class LoadingEvent extends BaseEvent<Boolean> {
    public LoadingEvent(Enum actionName) {
        super(actionName);
    }

    public enum LoadingAction {
        // Loading
        SHOW_LORDING,
        HIDE_LORDING,
    }
}
