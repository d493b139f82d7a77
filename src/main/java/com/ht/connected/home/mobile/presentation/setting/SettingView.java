/*
 * Settings screen contract: takes the presenter through render and can hide progress.
 */
package com.ht.connected.home.mobile.presentation.setting;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface SettingView extends BaseView<SettingModelProvider> {

    void hideProgressBar();
}
