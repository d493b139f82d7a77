/*
 * Exposes the screen's presentation model and a refresh hook, on top of Clearable.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface IpcMultiView extends Clearable {
    IpcMultiPresentationModel getPresentationModel();

    void refresh();
}
