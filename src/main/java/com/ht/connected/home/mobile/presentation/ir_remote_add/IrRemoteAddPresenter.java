/*
 * Presenter contract typed on IrRemoteAddView: next clicks, jumping to a given StepAction,
 * onStart4 and showing a message with a title.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;

public interface IrRemoteAddPresenter extends BaseView<IrRemoteAddView> {
    void onNextClicked();

    void moveToStep(IrEntityEvent.StepAction stepAction);

    void onStart4();

    void showMessage(String title, String message);
}
