/*
 * Lists the calls the presenter can make on the registration fragment: closing it, showing a
 * loading dialog, and showing or hiding progress.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface RegistVisitFragmentView extends BaseView<RegistVisitView> {
    void closeScreen();
    void showDialog(String start, String end);
    void hideProgress();
    void showProgress();
}
