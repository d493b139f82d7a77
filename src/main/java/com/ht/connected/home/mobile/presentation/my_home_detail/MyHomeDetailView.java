package com.ht.connected.home.mobile.presentation.my_home_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Operations the presenter uses to drive the home detail screen.
 */
public interface MyHomeDetailView extends Clearable {

    void setPushEnabled(boolean enabled);

    void leaveHome();

    void updateLabel();

    void release();

    MyHomeDetailPresentationModel getPresentationModel();

    /**
     * The two flags go only to the result handler, not to the request.
     */
    void loadHouseholdToken(boolean navigateOnSave, boolean fromList);

    void setSipPushEnabled(boolean value);

    void deleteHome();

    void updateLocation();

    void loadHomeList();

    void setLabel(String label);
}
