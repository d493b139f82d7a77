/*
 * Event that carries a LoginItem with the REFRESH_TOKEN_LOGIN action.
 */
package com.ht.connected.home.mobile.session.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;

public class RefreshTokenLogin extends BaseEvent<LoginItem> {
    public RefreshTokenLogin(Enum action, LoginItem item) {
        super(action, item);
    }

    @Override
    public RefreshTokenAction getType() {
        // Casts the stored type back to RefreshTokenAction. Passing a different enum to the
        // constructor makes this cast throw ClassCastException.
        return (RefreshTokenAction) super.getType();
    }

    public enum RefreshTokenAction {
        REFRESH_TOKEN_LOGIN
    }
}
