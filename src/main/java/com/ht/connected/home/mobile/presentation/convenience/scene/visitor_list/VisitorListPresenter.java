/*
 * Presenter contract for the visitor list: load visitors on demand and expose the shared model.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface VisitorListPresenter extends Clearable {

    void loadVisitorList();

    VisitorListPresentationModel getPresentationModel();
}
