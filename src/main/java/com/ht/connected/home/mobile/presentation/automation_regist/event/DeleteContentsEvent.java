/*
 * Event that carries an Integer payload. Its type says whether the content is deleted on the IF
 * side or on the THEN side.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class DeleteContentsEvent extends BaseEvent<Integer> {

    public DeleteContentsEvent(Enum type, Integer item) {
        super(type, item);
    }

    public enum Type2 {
        IF_DELETE_CONTENTS,
        THEN_DELETE_CONTENTS
    }
}
