/*
 * Contract the playback view uses to reach its model and to report a picked date; clearing comes
 * from Clearable.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

import java.util.Calendar;

public interface IpcPlayBackPresenter extends Clearable {
  IpcPlayBackPresentationModel getModel();

  void onDateSet(int year, int month, int day, Calendar calendar);
}
