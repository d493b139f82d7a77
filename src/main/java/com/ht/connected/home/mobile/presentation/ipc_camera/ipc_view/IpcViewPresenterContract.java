/*
 * Operations the IPC view calls on its presenter: getting the shared model and starting a data
 * load.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface IpcViewPresenterContract extends Clearable {

    IpcViewPresentationModel getModel();

    void loadIpcData();
}
