/*
 * Contract the visitor list fragment fulfils for its presenter: take the presenter through
 * BaseView's render, show visitors, toggle progress, show errors and switch the empty state by
 * list size.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;

import java.util.List;

public interface VisitorListView extends BaseView<VisitorListPresenter> {

    void showVisitors(List<PersonalInfoFace> visitors);

    void hideProgress();
    void showProgress();

    void showErrorDialog(String title, String message);

    /**
     * A size of 0 shows the empty state, and any other size shows the list.
     */
    void updateEmptyView(int listSize);
}
