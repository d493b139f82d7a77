/*
 * Callbacks a presenter uses to drive the visitor list edit screen: progress, error messages, the
 * empty-state switch by list size, and the rows to show.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;

import java.util.List;

public interface VisitorListEditView extends BaseView<VisitorListEditPresenter> {
    void updateEmptyView(int listSize);
    void showProgress();
    void hideProgress();
    void showError(String title, String message);
    void showVisitors(List<PersonalInfoFace> visitorList);
}
