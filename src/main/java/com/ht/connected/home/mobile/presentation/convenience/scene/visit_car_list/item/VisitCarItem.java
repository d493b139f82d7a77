/*
 * Holds one visit car entry for a grouped list: the VisitCar data plus an over-period flag that
 * starts false, on top of the group fields inherited from BaseCommonGroupItem.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCar;

public class VisitCarItem extends BaseCommonGroupItem {

    private VisitCar visitCar;
    private boolean isOverPeriod = false;

    public VisitCar getVisitCar() {
        return visitCar;
    }

    public boolean isOverPeriod() {
        return isOverPeriod;
    }

    public void setOverPeriod(boolean overPeriod) {
        isOverPeriod = overPeriod;
    }

    public void setVisitCar(VisitCar visitCar) {
        this.visitCar = visitCar;
    }
}
