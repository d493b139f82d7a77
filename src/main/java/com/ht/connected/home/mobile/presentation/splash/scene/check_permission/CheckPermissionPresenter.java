/*
 * Presenter contract for the permission step, adding nothing beyond Clearable.
 */
package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface CheckPermissionPresenter extends Clearable {

}
