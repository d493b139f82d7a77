/*
 * Contract, also Clearable, for deleteIpc, changeLabel and access to the shared
 * IpcDetailPresentationModel.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface IpcDetailView extends Clearable {
    void deleteIpc();

    IpcDetailPresentationModel getPresentationModel();

    void changeLabel(String message);
}
