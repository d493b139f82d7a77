/*
 * Operations the auth-detail fragment calls on its presenter: save the changes and read the shared
 * model.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface HomeAuthContract extends Clearable {

    void save();

    HomeAuthDetailPresentationModel getModel();
}
