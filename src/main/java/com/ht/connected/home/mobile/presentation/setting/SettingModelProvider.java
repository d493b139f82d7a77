/*
 * Gives the view the settings model and lets it clear the presenter.
 */
package com.ht.connected.home.mobile.presentation.setting;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface SettingModelProvider extends Clearable {

    SettingPresentationModel getModel();
}
