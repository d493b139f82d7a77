/*
 * Defines the splash screen's event kinds and wraps one of them in a BaseEvent whose payload type
 * is Void.
 */
package com.ht.connected.home.mobile.presentation.splash.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class SplashEventModel extends BaseEvent<Void> {
    public enum SplashEventType {
        AUTO_LOGIN,
        SHOW_LORDING,
        HIDE_LORDING;
    }

    public SplashEventModel(Enum type) {
        super(type);
    }
}
