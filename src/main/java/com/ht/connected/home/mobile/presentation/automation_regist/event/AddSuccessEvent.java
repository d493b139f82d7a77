/*
 * Event with no payload, although its type parameter is Boolean. Both add presenters post it with
 * ADD_AUTOMATION_SUCCESS once the server returns result code "100".
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class AddSuccessEvent extends BaseEvent<Boolean> {
    public enum Type2 {
        ADD_AUTOMATION_SUCCESS
    }

    public AddSuccessEvent(Enum type) {
        super(type);
    }
}
