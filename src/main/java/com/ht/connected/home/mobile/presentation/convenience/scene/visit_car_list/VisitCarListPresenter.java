package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * <p>Class Name : VisitCarListPresenter</p>
 * <p>Description : 방문차량 등록 컨트롤러 인터페이스</p>
 **/
public interface VisitCarListPresenter extends Clearable {
    /**
     * Called on resume and on pull-to-refresh; the implementation shows progress first.
     */
    void refreshVisitCars();

    VisitCarListPresentationModel getPresentationModel();
}
