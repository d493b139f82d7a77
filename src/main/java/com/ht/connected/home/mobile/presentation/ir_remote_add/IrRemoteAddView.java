/*
 * View contract the presenter drives: it exposes the shared presentation model, shows a given
 * step, saves the remote or room, and is Clearable.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;

public interface IrRemoteAddView extends Clearable {
    IrRemoteAddPresentationModel getModel();

    void saveIrRemote();

    void showStep(IrEntityEvent.StepAction stepAction);

    void saveRoom(int yes, int no);
}
