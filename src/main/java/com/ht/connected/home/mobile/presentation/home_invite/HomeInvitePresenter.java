/*
 * Actions the invite screen can request, plus access to the shared model; being Clearable, it can
 * be released when the fragment is destroyed.
 */
package com.ht.connected.home.mobile.presentation.home_invite;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HomeInvitePresenter extends Clearable {

    void sendInvite();

    void setDefaultAuth();

    void inviteNewMember();

    HomeInvitePresentationModel getModel();
}
