/*
 * Dialog that shows a wheel time picker and reports a TimeItem to an OnTimeSelectedListener on
 * Confirm. The constructor inflates the layout and wires every click and scroll listener, so
 * setListener, setConfirmText and setWheelData work any time after construction. selectedTime is
 * the state shared between the scroll callback, which overwrites it, and the confirm handler,
 * which hands it out. Cancel and a tap on pickerLayout both dismiss without calling the listener.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.databinding.TimePickerBinding;

public class WheelTimePickerDialog extends BaseBindingDialog<TimePickerBinding> {
    /**
     * May stay null; Confirm then only dismisses.
     */
    private OnTimeSelectedListener listener;
    private TimeItem selectedTime;

    public WheelTimePickerDialog(Context context) {
        super(context, R.style.CustomDialogDim);

        // This is the selection reported if Confirm is pressed before any scroll stops.
        selectedTime = new TimeItem(true, 12, 0);
        initView();
    }

    private void initView() {
        inflateLayout(R.layout.dialog_time_picker);
        // The binding gets the dialog itself as its viewModel.
        getBinding().setViewModel(this);
        getBinding().cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
        getBinding().confirmButton.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        // Keeps the current typeface family and only forces bold.
        getBinding().titleView.setTypeface(
                getBinding().titleView.getTypeface(), Typeface.BOLD
        );
        // The selection changes only when scrolling stops, so Confirm reports the last settled
        // time.
        getBinding().timePicker.setOnTimeScrollStopListener((am, hour, minute) -> {
            onTimeScrolled(am, hour, minute);
        });
        // Taps on pickerLayout close the dialog without reporting a time.
        getBinding().pickerLayout.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The same TimeItem instance is passed each time, and later scrolls keep changing it.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onTimeSelected(selectedTime);
        }
        dismiss();
    }

    private void onTimeScrolled(boolean am, int hour, int minute) {
        selectedTime.setAll(am, hour, minute);
    }

    public void resetWheels() {
        // Only the picker's queued callbacks are cancelled; the wheels and selectedTime keep their
        // values.
        getBinding().timePicker.cancelPendingCallbacks();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public void setConfirmText(String text) {
        getBinding().titleView.setText(text);
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(TimeItem eventTime);
    }

    /**
     * Only the wheels are set here. selectedTime changes only through onTimeScrolled.
     */
    public void setWheelData(TimeItem timeItem) {
        getBinding().timePicker.setTime(timeItem);
    }
}
