/*
 * Presenter contract for the emergency screen: model access plus acknowledge and call actions.
 */
package com.ht.connected.home.mobile.presentation.emergency;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface EmergencyPresenter extends Clearable {
    EmergencyPresentationModel getModel();
    void onEmergencyAck();
    void onEmergencyCall();
}
