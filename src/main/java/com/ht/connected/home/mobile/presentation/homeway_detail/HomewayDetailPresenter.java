package com.ht.connected.home.mobile.presentation.homeway_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * @개요     홈웨이  상세 기능을 한정한다. - BaseView
 * @상세설명 HomewayDetailPresenter 는 BaseView를 상속하다.
 */
public interface HomewayDetailPresenter extends BaseView<HomewayDetailView> {
    void hideProgress();
    /**
     * Takes the title and the message to show.
     */
    void showMessage(String title, String message);
    /**
     * start, resume and dispose are separate calls, so the owner has to call dispose to end what
     * start began.
     */
    void finishScreen();
    void showProgress();
    void refreshViews();
    void updateVersionView();
}
