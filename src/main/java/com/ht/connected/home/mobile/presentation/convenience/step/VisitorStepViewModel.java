/*
 * An event whose type is one of three visitor-flow steps: capture, info input and car input. The
 * constructor passes null to BaseEvent, and getType casts the base type to VisitorStep.
 */
package com.ht.connected.home.mobile.presentation.convenience.step;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class VisitorStepViewModel extends BaseEvent<String> {

    public enum VisitorStep {
        STEP_VISITOR_CAPTURE,
        STEP_VISITOR_INFO_INPUT,
        STEP_VISIT_CAR_INPUT
    }

    protected VisitorStepViewModel() {
        super(null);
    }

    @Override
    public VisitorStep getType() {
        return (VisitorStep) super.getType();
    }
}
