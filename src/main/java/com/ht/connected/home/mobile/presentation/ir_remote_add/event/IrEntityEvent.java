/*
 * Event carrying an IrEntity tagged with a StepAction, which names the steps of the flow plus
 * SAVE_DATA; it can be built with the action alone or with the entity attached.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

public class IrEntityEvent extends BaseEvent<IrEntity> {
    public IrEntityEvent(Enum actionName) {
        super(actionName);
    }

    public IrEntityEvent(Enum actionName, IrEntity value) {
        super(actionName, value);
    }

    public enum StepAction {
        // flow
        STEP_HOST_SELECTED,
        STEP_HOST_OPTION_SELECTED,
        STEP_SELECT_BRAND,
        STEP_SELECT_ROOM,
        STEP_COMPLETE,

        // Data
        SAVE_DATA,
    }
}
