/*
 * Shows a three-wheel time picker for am/pm, hour and minute, and reports the selected time to one
 * listener. A selection change on any wheel reads all three selected rows and passes them out.
 * applyTime stores a requested time, and a delayed task then either confirms that the wheels
 * already show it or scrolls them there. The hour wheel's scroll is tracked in pixels, and each
 * 12-hour lap it crosses flips the am/pm wheel, while a direct am/pm choice inverts that mapping.
 * Cooldown flags stop these programmatic flips from being taken as user toggles.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.CircleRecyclerView;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.PickerLayoutManager;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.WheelPickerAdapter;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends ConstraintLayout {

    private CircleRecyclerView amPmRecycler;
    private CircleRecyclerView hourRecycler;
    private CircleRecyclerView minuteRecycler;

    private WheelPickerAdapter amPmAdapter;
    private WheelPickerAdapter hourAdapter;
    private WheelPickerAdapter minuteAdapter;

    private PickerLayoutManager amPmLayoutManager;
    private PickerLayoutManager hourLayoutManager;
    private PickerLayoutManager minuteLayoutManager;

    private List<WheelItem> amPmItems = new ArrayList<>();
    private List<WheelItem> hourItems = new ArrayList<>();
    private List<WheelItem> minuteItems = new ArrayList<>();

    private OnTimeScrollStopListener scrollStopListener;
    private boolean isAm;
    private int hour;
    private int minute;

    /**
     * These are static, so every instance shares the values last computed. itemSize is 50dp in
     * pixels, and cycleLength is the height of 12 hour rows.
     */
    private static int itemSize;
    private static int cycleLength;
    /**
     * scrollOffset is the total vertical pixels the hour wheel has scrolled, positive or negative,
     * and it is never reset. amPmFlipped inverts whenever a direct am/pm toggle is accepted.
     */
    private int scrollOffset = 0;
    private boolean amPmFlipped = false;

    /**
     * Even laps return 2 and odd laps return 1, which alignAmPm turns into am and pm.
     */
    private int cycleParity(int offset) {
        return (cycleIndex(offset) % 2 == 0) ? 2 : 1;
    }

    /**
     * Numbers the 12-hour lap that an offset lies in, with offset 0 in lap 0 and the first
     * negative lap as 1. With cycleLength 1800, offsets 0 to 1799 give 0, 1800 gives 1, and -1 to
     * -1800 also give 1.
     */
    private int cycleIndex(int offset) {
        if (offset < 0) {
            return ((-offset - 1) / cycleLength) + 1;
        }
        return offset / cycleLength;
    }

    /**
     * Set for 300 ms after an accepted am/pm toggle, so further am/pm selections in that window do
     * not toggle again.
     */
    private boolean toggleCooldown = false;
    private Handler toggleHandler = new Handler();
    private Runnable clearToggleCooldownTask = new Runnable() {
        @Override
        public void run() {
            toggleCooldown = false;
            toggleHandler.removeCallbacks(clearToggleCooldownTask);
        }
    };

    /**
     * snapToPm sets amCooldown and snapToAm sets pmCooldown, each for 200 ms, so the selection
     * caused by their own scroll does not flip amPmFlipped.
     */
    private boolean amCooldown = false;
    private Handler amHandler = new Handler();
    private Runnable clearAmCooldownTask = new Runnable() {
        @Override
        public void run() {
            amCooldown = false;
            amHandler.removeCallbacks(clearAmCooldownTask);
        }
    };

    private boolean pmCooldown = false;
    private Handler pmHandler = new Handler();
    private Runnable clearPmCooldownTask = new Runnable() {
        @Override
        public void run() {
            pmCooldown = false;
            pmHandler.removeCallbacks(clearPmCooldownTask);
        }
    };

    /**
     * ready stays false until syncTask has run once. Before that, applyTime waits 300 ms;
     * afterwards it posts with no delay.
     */
    private boolean ready = false;
    private Handler syncHandler = new Handler();
    private Runnable syncTask = new Runnable() {
        @Override
        public void run() {
            // If all three wheels already show the stored time, only the listener is told.
            // Otherwise each wheel is scrolled, and hour 12 goes to position 0 because the hour
            // list starts with 12.
            if (amPmLayoutManager.getSelectedPosition() == (isAm ? 0 : 1)
                    && hourItems.get(hourLayoutManager.getSelectedPosition()).getValue() == hour
                    && minuteItems.get(minuteLayoutManager.getSelectedPosition()).getValue() == minute) {
                if (scrollStopListener != null) {
                    scrollStopListener.onTimeScrollStop(amPmLayoutManager.getSelectedPosition() == 0,
                            hourItems.get(hourLayoutManager.getSelectedPosition()).getValue(),
                            minuteItems.get(minuteLayoutManager.getSelectedPosition()).getValue());
                }
            } else {
                amPmRecycler.smoothScrollToPosition(isAm ? 0 : 1);
                if (hour == 12) {
                    hourRecycler.smoothScrollToPosition(0);
                } else {
                    hourRecycler.smoothScrollToPosition(hour);
                }

                minuteRecycler.smoothScrollToPosition(minute);
            }

            ready = true;
        }
    };

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Builds the values from start to end minus 1. When start is 0, single digits get a leading
     * zero, so 0..59 becomes 00..59 at positions equal to their values. With any other start, the
     * end value is put first, so buildItems(1, 12) gives 12, 1, 2 ... 11, and hours 1 to 11 sit at
     * positions equal to their value.
     */
    private List<WheelItem> buildItems(int start, int end) {
        List<WheelItem> items = new ArrayList<>();

        // add items to the list
        for (int value = start; value < end; value++) {
            WheelItem item = new WheelItem();
            item.setText(start == 0 && value < 10 ? "0" + value : String.valueOf(value));
            item.setValue(value);

            items.add(item);
        }

        // when not starting at 0, the end value goes to the front
        WheelItem emptyItem = new WheelItem();
        if (start != 0) {
            emptyItem.setText(String.valueOf(end));
            emptyItem.setValue(end);

            items.add(0, emptyItem);
        }

        return items;
    }

    private void initViews(Context context) {
        itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        cycleLength = itemSize * 12;

        Locale locale = getResources().getConfiguration().locale;
        View v;
        // Korean and Japanese get a separate layout, and both layouts must define rlAmPm, rlHour
        // and rlMinute.
        if (locale.getLanguage().equals("ko") || locale.getLanguage().equals("ja")) {
            v = View.inflate(context, R.layout.view_time_picker_ko, this);
        } else {
            v = View.inflate(context, R.layout.view_time_picker, this);
        }

        amPmRecycler = v.findViewById(R.id.rlAmPm);
        hourRecycler = v.findViewById(R.id.rlHour);
        minuteRecycler = v.findViewById(R.id.rlMinute);

        // These must run before the listeners below are attached, because they create the layout
        // managers.
        initAmPm(context);
        initHour(context);
        initMinute(context);

        amPmLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // A selection made while no cooldown is active counts as a user toggle and inverts
                // the mapping from lap to am/pm. The listener is notified either way.
                if (!(amCooldown || pmCooldown || toggleCooldown)) {
                    toggleCooldown = true;
                    amPmFlipped = !amPmFlipped;

                    toggleHandler.postDelayed(clearToggleCooldownTask, 300);
                }

                notifyTimeChanged();
            }
        });

        hourLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                notifyTimeChanged();
            }
        });

        minuteLayoutManager.setOnItemSelectedListener(new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                notifyTimeChanged();
            }
        });

        hourRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Each dy is added as it arrives. The 3px snap stops an offset that ends just
                // short of a row boundary from staying in the previous lap: with itemSize 150,
                // 1797 becomes 1800, which is lap 1.
                scrollOffset += dy;
                // Round up to the next item boundary when within 3px of it
                if (scrollOffset % itemSize >= itemSize - 3) {
                    scrollOffset += (itemSize - (scrollOffset % itemSize));
                }

                alignAmPm(amPmFlipped, scrollOffset);
            }
        });
    }

    private void initAmPm(Context context) {
        amPmItems.add(new WheelItem(context.getString(R.string.automation_am)));
        amPmItems.add(new WheelItem(context.getString(R.string.automation_pm)));

        amPmAdapter = new WheelPickerAdapter(context, amPmItems, amPmRecycler);
        amPmLayoutManager = new PickerLayoutManager(context, amPmAdapter);

        amPmRecycler.setLayoutManager(amPmLayoutManager);
        amPmRecycler.setAdapter(amPmAdapter);
    }

    private void initHour(Context context) {
        hourItems = buildItems(1, 12);

        // initialize adapter
        hourAdapter = new WheelPickerAdapter(context, hourItems, hourRecycler);
        hourLayoutManager = new PickerLayoutManager(context, hourAdapter);

        hourRecycler.setLayoutManager(hourLayoutManager);
        hourRecycler.setAdapter(hourAdapter);
    }

    private void initMinute(Context context) {
        minuteItems = buildItems(0, 60);

        minuteAdapter = new WheelPickerAdapter(context, minuteItems, minuteRecycler);
        minuteLayoutManager = new PickerLayoutManager(context, minuteAdapter);

        minuteRecycler.setLayoutManager(minuteLayoutManager);
        minuteRecycler.setAdapter(minuteAdapter);
    }

    private void snapToAm() {
        // Acts only when pm is selected and no snap to am is already running; pmCooldown is
        // cleared 200 ms later.
        if (amPmLayoutManager.getSelectedPosition() == 1 && !pmCooldown) {
            pmCooldown = true;
            amPmRecycler.smoothScrollToPosition(0);
            pmHandler.postDelayed(clearPmCooldownTask, 200);
        }
    }

    private void snapToPm() {
        if (amPmLayoutManager.getSelectedPosition() == 0 && !amCooldown) {
            amCooldown = true;
            amPmRecycler.smoothScrollToPosition(1);
            amHandler.postDelayed(clearAmCooldownTask, 200);
        }
    }

    private void alignAmPm(boolean amPmFlipped, int scrollOffset) {
        // An even lap means am and an odd lap means pm, unless flipped. So with no direct toggle,
        // an offset of 1800 selects pm, and going back to 0 selects am.
        boolean amValid = (cycleParity(scrollOffset) == 2) ? !amPmFlipped : amPmFlipped;

        if (amValid) {
            snapToAm();
        } else {
            snapToPm();
        }
    }

    /**
     * am comes from the am/pm wheel sitting at position 0. Hour and minute are the values of the
     * selected rows, not their positions.
     */
    private void notifyTimeChanged() {
        if (scrollStopListener != null) {
            scrollStopListener.onTimeScrollStop(amPmLayoutManager.getSelectedPosition() == 0,
                    hourItems.get(hourLayoutManager.getSelectedPosition()).getValue(),
                    minuteItems.get(minuteLayoutManager.getSelectedPosition()).getValue());
        }
    }

    /**
     * Removes the pending sync task and the am and pm cooldown-clearing tasks from their handlers.
     */
    public void cancelPendingCallbacks() {
        syncHandler.removeCallbacks(syncTask);
        amHandler.removeCallbacks(clearAmCooldownTask);
        pmHandler.removeCallbacks(clearPmCooldownTask);
    }

    public void setOnTimeScrollStopListener(OnTimeScrollStopListener listener) {
        scrollStopListener = listener;
    }

    // Other names the automation time screen calls these by.
    public void setTimeData(TimeItem time) {
        setTime(time);
    }

    public void release() {
        cancelPendingCallbacks();
    }

    public void setTime(TimeItem time) {
        applyTime(time.isAm(), time.getHour(), time.getMinute());
    }

    /**
     * Each call posts syncTask again, and every run reads the fields at that moment, so it applies
     * the latest stored time.
     */
    public void applyTime(boolean am, int h, int m) {
        isAm = am;
        hour = h;
        minute = m;

        syncHandler.postDelayed(syncTask, ready ? 0 : 300);
    }

    /**
     * Receives the am flag, an hour from 1 to 12 and a minute from 0 to 59 on each selection
     * change and after each sync that finds the wheels already in place.
     */
    public interface OnTimeScrollStopListener {
        void onTimeScrollStop(boolean am, int hour, int minute);
    }

}
