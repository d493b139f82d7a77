/*
 * Event with an optional String payload. EDIT_CLICKED can be sent with no item, while
 * EditLabelPresenter posts EDIT_TEXT_SAVED together with the new label.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class EditEvent extends BaseEvent<String> {
    public enum Type2 {
        EDIT_CLICKED,
        EDIT_TEXT_SAVED
    }

    public EditEvent(Enum type) {
        super(type);
    }
    public EditEvent(Enum type, String item) {
        super(type, item);
    }
}
