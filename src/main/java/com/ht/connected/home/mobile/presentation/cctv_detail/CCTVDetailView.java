/*
 * View contract exposing the screen model, label setting, and content or error display.
 */
package com.ht.connected.home.mobile.presentation.cctv_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface CCTVDetailView extends Clearable {
    CCTVDetailPresentationModel getModel();
    void setLabel(String label);

    void showContent();

    void showError(String message);
}
