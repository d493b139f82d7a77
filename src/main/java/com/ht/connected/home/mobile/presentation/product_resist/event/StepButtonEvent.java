/*
 * Event for the step navigation buttons. The action can enable or disable previous and next, show
 * or hide the point, prepare an automatic move, or report a click, and an optional step names the
 * step it concerns.
 */
package com.ht.connected.home.mobile.presentation.product_resist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent.Step;

public class StepButtonEvent extends BaseEvent<Boolean> {

    private Step step;

    @Override
    public StepButtonAction getType() {
        return (StepButtonAction) super.getType();
    }

    public enum StepButtonAction {
        PREV_BUTTON_ENABLE,
        PREV_BUTTON_DISABLE,
        NEXT_BUTTON_ENABLE,
        NEXT_BUTTON_DISABLE,
        POINT_SHOW,
        POINT_HIDE,
        NEXT_AUTO_MOVE_READY,
        PREV_CLICKED,
        NEXT_CLICKED
    }

    /**
     * Leaves step null, so getStep returns null for events built this way.
     */
    public StepButtonEvent(Enum<?> ordinal) {
        super(ordinal);
    }

    public StepButtonEvent(Enum<?> ordinal, Step step) {
        super(ordinal);
        this.step = step;
    }

    public Step getStep() {
        return step;
    }
}
