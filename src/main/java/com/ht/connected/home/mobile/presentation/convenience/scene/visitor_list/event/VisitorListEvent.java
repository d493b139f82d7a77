/*
 * Event sent over the EventBus for the visitor list: an Action type, the PersonalInfoFace it
 * concerns and the row position it came from.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;

public class VisitorListEvent extends BaseEvent<PersonalInfoFace> {
    public int position;
    public enum Action {
        DELETE_MODE_ENABLE,
        DELETE_MODE_DISABLE,
        DELETE_CLICKED,
        DELETE_SUCCESS
    }

    public VisitorListEvent(Enum type, PersonalInfoFace data, int position) {
        super(type, data);
        this.position = position;
    }

    @Override
    public Action getType() {
        // Casts the stored type back to Action; an event built with a different enum would throw
        // ClassCastException here.
        return (Action) super.getType();
    }
}
