/*
 * Bus event that asks to start or stop a sound, with an int payload boxed to Integer.
 */
package com.ht.connected.home.mobile.device.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class SoundEvent extends BaseEvent<Integer> {

    public SoundEvent(Enum action, int data) {
        super(action, data);
    }

    public enum SoundAction {
        START_SOUND,
        STOP_SOUND
    }
}
