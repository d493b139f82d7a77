/*
 * The contract the fragment calls to start password verification and to reach the model when a
 * token is refreshed.
 */
package com.ht.connected.home.mobile.presentation.leave_service;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface LeaveServicePresenter extends Clearable {

    void verifyPassword(String password);

    LeaveServicePresentationModel getPresentationModel();

}
