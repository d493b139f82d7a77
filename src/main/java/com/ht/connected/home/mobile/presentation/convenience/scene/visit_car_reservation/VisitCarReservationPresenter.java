/*
 * Declares what the reservation fragment may ask of its presenter: the shared model, updates to
 * the typed car number, and saving.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface VisitCarReservationPresenter extends Clearable {
    VisitCarReservationPresentationModel getModel();

    void updateCarNo(String inputCarNo);

    void saveReservation();
}
