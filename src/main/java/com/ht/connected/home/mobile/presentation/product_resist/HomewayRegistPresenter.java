/*
 * Contract the registration screen uses to move between steps, read the shared presentation model,
 * submit a room and device binding, and record the chosen shared Wi-Fi entry.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.step.step2.item.WifiInfoItem;

public interface HomewayRegistPresenter extends Clearable {
    void changeStep(StepStateEvent.Step step);

    /**
     * 데이터 반환
     */
    HomewayRegistPresentationModel getModel();

    /**
     * 등록
     */
    void requestRegist(int roomId, int deviceId);

    void selectShareWifiInfo(WifiInfoItem item);
}
