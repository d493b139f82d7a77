/*
 * Links the playback view and model. It hands itself to the view on construction, stores a picked
 * date in the model and sends the view a label formatted as yyyy.MM.dd followed by the weekday
 * name in parentheses.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;

public class IpcPlayBackPresenterImpl
    extends BasePresenter<IpcPlayBackView, IpcPlayBackPresentationModel>
    implements IpcPlayBackPresenter {
  public IpcPlayBackPresenterImpl(Context context, IpcPlayBackView view,
      IpcPlayBackPresentationModel model) {
    super(context, view, model);
    // Runs right after super, so the view gets its presenter as soon as the activity builds this
    // object.
    getView().render(this);
  }

  @Override public IpcPlayBackPresentationModel getModel() {
    return getModel2();
  }

  @Override public void onDateSet(int year, int month, int day, Calendar calendar) {
    // month is zero-based, as Calendar expects. Only the date fields change, so the calendar's
    // hour, minute and second stay as they were.
    calendar.set(year, month, day);
    getModel().setCurDate(new Date(calendar.getTimeInMillis()));

    StringBuffer date_day = new StringBuffer();
    date_day.append(" (").append(CommonUtils.getWeekdayName(getContext(), calendar.get(Calendar.DAY_OF_WEEK))).append(")");
    StringBuffer currentDate = new StringBuffer();
    currentDate.append(CommonUtils.formatDate("yyyy.MM.dd",calendar)).append(date_day);
    getView().showDate(currentDate.toString());
  }
}
