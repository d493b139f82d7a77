/*
 * Lists the calls the presenter makes on the reservation view: showing and hiding the loading
 * indicator, showing an error title and description, and closing the screen.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface VisitCarReservationView extends BaseView<VisitCarReservationPresenter> {

    void hideLoading();

    void showError(String errorTitle, String errorDescription);

    void showLoading();

    void close();
}
