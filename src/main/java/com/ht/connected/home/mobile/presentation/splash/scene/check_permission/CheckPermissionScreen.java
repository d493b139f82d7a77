package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * View side of the permission step; it receives its presenter through render.
 */
interface CheckPermissionScreen extends BaseView<CheckPermissionPresenter> {
}
