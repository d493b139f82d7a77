/*
 * Adds nothing to BaseModel; the presenter and the version request share one instance.
 */
package com.ht.connected.home.mobile.presentation.version;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class VersionPresentationModel extends BaseModel {

}
