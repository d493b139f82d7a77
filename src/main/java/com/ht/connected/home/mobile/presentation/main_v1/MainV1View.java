/*
 * View contract for the main screen: start or stop device loading with a title or error text, and
 * expose the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface MainV1View extends Clearable {
    void startLoadingDevice(String title);
    MainV1PresentationModel getPresentationModel();
    void stopLoadingDevice(String errorDetail);
}
