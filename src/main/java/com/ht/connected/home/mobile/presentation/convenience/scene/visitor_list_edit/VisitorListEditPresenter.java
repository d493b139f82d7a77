package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * Operations the visitor list edit screen calls: reloading the list, deleting a visitor by number,
 * and reaching the shared model.
 */
public interface VisitorListEditPresenter extends Clearable {
    VisitorListEditPresentationModel getModel();
    void refreshList();
    void deleteVisitor(int visitorId);
}
