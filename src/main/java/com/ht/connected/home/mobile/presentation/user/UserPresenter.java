/*
 * Actions the user screen asks of its presenter, plus clear from Clearable for teardown.
 */
package com.ht.connected.home.mobile.presentation.user;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface UserPresenter extends Clearable {

    UserPresentationModel getModel();

    void saveNickname();

    void setChangeLabel(String changeLabel);

    void signOut();

}
