/*
 * Presentation model for the permission step; it adds nothing to BaseModel.
 */
package com.ht.connected.home.mobile.presentation.splash.scene.check_permission;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class CheckPermissionPresentationModel extends BaseModel {
}
