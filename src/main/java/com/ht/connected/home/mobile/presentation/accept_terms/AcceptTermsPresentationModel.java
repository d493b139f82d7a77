/*
 * Presentation model for the terms screen; it adds no state to BaseModel.
 */
package com.ht.connected.home.mobile.presentation.accept_terms;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class AcceptTermsPresentationModel extends BaseModel {

}
