/*
 * Presentation model for the terms list; it adds nothing to BaseModel.
 */
package com.ht.connected.home.mobile.presentation.terms_list;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

public class TermsListPresentationModel extends BaseModel {

}
