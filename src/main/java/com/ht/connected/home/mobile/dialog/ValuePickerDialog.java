/*
 * Shows a single scrolling value wheel and hands the stopped value to a listener on confirm. Each
 * show() disables confirm, clears delayElapsed and starts a 500 ms timer; when the timer fires,
 * markDelayElapsed enables confirm. Wheel stops before that re-arm the timer, and later stops
 * enable confirm directly. Every stop overwrites the same selection object, which is what the
 * listener receives.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ValuePickerFormBinding;

public class ValuePickerDialog extends BaseBindingDialog<ValuePickerFormBinding> {
    private OnValueConfirmListener listener;
    /**
     * If no stop happens while the dialog is open, the listener receives this object with whatever
     * fields it last held.
     */
    private WheelItem selection = new WheelItem();
    private boolean delayElapsed;
    private Handler handler = new Handler();
    private Runnable delayRunnable = () -> markDelayElapsed();

    public ValuePickerDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initViews();
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_value_picker);
        getBinding().setViewModel(this);

        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismisses without notifying the listener.
                dismiss();
            }
        });
        getBinding().confirmButton.setOnClickListener(view -> {
            onConfirmClicked(view);
        });
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(),Typeface.BOLD);
        getBinding().valuePicker.setOnValueScrollStopListener((item, position) -> onValueScrolled(item, position));
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm(selection);
        }
        dismiss();
    }

    /**
     * Until 500 ms pass with no further scroll-stop, each scroll-stop only re-arms the timer. When
     * the timer runs out, markDelayElapsed enables confirm.
     * The selection is updated either way.
     */
    private void onValueScrolled(WheelItem item, int position) {
        if (delayElapsed) {
            CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, true);
        } else {
            handler.removeCallbacks(delayRunnable);
            handler.postDelayed(delayRunnable, 500L);
        }
        selection.setText(item.getText());
        selection.setValue(item.getValue());
        selection.setIndex(position);
    }

    private void markDelayElapsed() {
        // Enables confirm directly, so confirm comes on even if no further stop follows the timer.
        delayElapsed = true;
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, true);
    }

    public WheelItem getSelection() {
        return selection;
    }

    public interface OnValueConfirmListener {
        void onConfirm(WheelItem selectedItem);
    }

    public void setRange(int startValue, int endValue) {
        getBinding().valuePicker.setRange(startValue, endValue);
    }

    public void setListener(OnValueConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        getBinding().titleView.setText(title);
    }

    public void setUnit(String unit) {
        getBinding().valuePicker.setUnit(unit);
    }

    public void setDefaultValue(int defaultValue) {
        getBinding().valuePicker.scrollTo(defaultValue);
    }

    @Override
    public void show() {
        // Reset on every show so a reopened dialog waits again. Removing first leaves only one
        // timer pending.
        delayElapsed = false;
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
        handler.removeCallbacks(delayRunnable);
        handler.postDelayed(delayRunnable, 500L);
        super.show();
    }
}
