/*
 * Screen-side contract the registration presenter drives: redraw the current step and its buttons,
 * close the loading indicator, and show an error dialog with a title and a message.
 */
package com.ht.connected.home.mobile.presentation.product_resist;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;

public interface HomewayRegistView extends BaseView<HomewayRegistPresenter> {

    void updateStepUi(StepStateEvent.Step nowStep);

    void updateButtons(StepStateEvent.Step nowState);

    void dismissLoading();

    void showErrorDialog(String title, String message);

}
