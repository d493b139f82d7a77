/*
 * Playback screen contract: it receives a presenter and shows the formatted date label.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface IpcPlayBackView extends BaseView<IpcPlayBackPresenter> {
  void showDate(String date);
}
