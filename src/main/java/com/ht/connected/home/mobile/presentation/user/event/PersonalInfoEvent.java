/*
 * Event for a user-screen action, posted so other parts of the app can react; for nickname changes
 * it also carries the new nickname, otherwise the nickname stays null.
 */
package com.ht.connected.home.mobile.presentation.user.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;

public class PersonalInfoEvent extends BaseEvent<Void> {
    private String nickname;

    public PersonalInfoEvent(Enum action) {
        super(action);
    }

    public PersonalInfoEvent(Enum action, String nickname) {
        super(action);
        this.nickname = nickname;
    }

    @Override
    public Action getType() {
        // Throws ClassCastException if the event was built with an enum other than Action.
        return (Action) super.getType();
    }

    public String getNickname() {
        return nickname;
    }

    public enum Action {
        CHANGE_NICKNAME,
        CLOSE_PERSONAL_IOFOMATION
    }
}
