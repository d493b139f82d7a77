/*
 * Defines what the member screen asks of its presenter: the shared model, reordering, reloading
 * and deleting by position, and clearing through Clearable.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HomeMemberPresenter extends Clearable {

    public HomeMemberPresentationModel getModel();
    public void swapMembers(int fromPosition, int toPosition);
    public void reloadMembers();
    public void deleteMember(int position);
}
