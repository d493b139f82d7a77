/*
 * Event whose type is itself the Step value, carrying an enabled flag. Step lists seven numbered
 * steps plus room setting and completion.
 */
package com.ht.connected.home.mobile.presentation.product_resist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;

public class StepStateEvent extends BaseEvent<HomewayItem> {
    boolean enabled;

    public StepStateEvent(Enum<?> ordinal, boolean enabled) {
        super(ordinal);
        this.enabled = enabled;
    }

    @Override
    public Step getType() {
        return (Step) super.getType();
    }

    /**
     * The presenter's checkStep switch has cases only for STEP_1 to STEP_7, so the last two values
     * match no case there.
     */
    public enum Step {
        STEP_1,
        STEP_2,
        STEP_3,
        STEP_4,
        STEP_5,
        STEP_6,
        STEP_7,
        STEP_ROOM_SETTING,
        STEP_COMPLETE
    }

    public boolean getEnabled() {
        return enabled;
    }
}
