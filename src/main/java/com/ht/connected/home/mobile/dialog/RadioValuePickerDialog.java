/*
 * Pairs a scrolling value wheel with a radio list and hands both the wheel's WheelItem and the
 * chosen SelectItem to one listener on confirm. selectedItem keeps the last confirmed radio
 * choice, and cancel or a tap on the picker area rolls the adapter back to it. show() disables
 * confirm. A radio pick enables it, and so does a wheel stop once the 500 ms delay has elapsed and
 * a row is selected. selection is a single WheelItem that every wheel stop overwrites in place.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.WheelItem;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ValuePickerBinding;
import com.ht.connected.home.mobile.select.radio.RadioSelectAdapter;
import com.ht.connected.home.mobile.select.radio.model.SelectItem;

import java.util.List;

public class RadioValuePickerDialog extends BaseBindingDialog<ValuePickerBinding> {
    private RadioSelectAdapter adapter;
    private OnRadioConfirmListener listener;
    /**
     * The same object is passed to the listener, so a holder of it sees later wheel stops.
     */
    private WheelItem selection = new WheelItem();
    private SelectItem selectedItem = new SelectItem();
    /**
     * Set 500 ms after a wheel stop if no further stop follows. Only markDelayElapsed writes it,
     * so it stays true for the rest of this instance.
     */
    private boolean delayElapsed;
    private Handler handler = new Handler();
    /**
     * Posted and removed by onValueScrolled and removed again by cancelDelay.
     */
    private Runnable delayRunnable = () -> markDelayElapsed();
    private List<SelectItem> items;

    public RadioValuePickerDialog(Context context, List<SelectItem> items) {
        super(context, R.style.CustomDialogDim);
        this.items = items;
        initViews();
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_value_picker_radio);
        getBinding().setViewModel(this);

        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //取消时还原状态
                adapter.setSelectedIndex(selectedItem.getCode());
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
        getBinding().confirmButton.setOnClickListener(view -> {
            onConfirmClicked(view);
        });
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(),Typeface.BOLD);
        getBinding().valuePicker.setOnValueScrollStopListener((item, position) -> onValueScrolled(item, position));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new RadioSelectAdapter(getContext(),items);
        getBinding().recyclerView.setAdapter(adapter);
        // A tap on the picker layout acts like cancel: it rolls back and dismisses.
        getBinding().pickerLayout.setOnClickListener(view -> {
            onClearClicked(view);
        });
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
        adapter.setOnItemSelectedListener(position -> onItemSelected(position));
    }

    private void onConfirmClicked(View view) {
        //保存已选中状态
        selectedItem = items.get(adapter.getSelectedIndex());
        selectedItem.setCode(adapter.getSelectedIndex());
        if (listener != null) {
            listener.onConfirm(selection,selectedItem);
        }
        dismiss();
    }

    /**
     * Before the delay elapses, each stop re-arms the 500 ms timer. After it elapses, a stop
     * enables confirm only if a radio row is selected (index not -1). Example: stops at 0 ms and
     * 300 ms push the timer to 800 ms, and only a stop after that can enable confirm. The
     * selection fields are updated on every stop, so the last stop wins.
     */
    private void onValueScrolled(WheelItem item, int position) {
        if (delayElapsed) {
            if (adapter.getSelectedIndex() != -1){
            CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, true);}
        } else {
            handler.removeCallbacks(delayRunnable);
            handler.postDelayed(delayRunnable, 500L);
        }
        selection.setText(item.getText());
        selection.setValue(item.getValue());
        selection.setIndex(position);
    }

    private void onClearClicked(View view) {
        adapter.setSelectedIndex(selectedItem.getCode());
        adapter.notifyDataSetChanged();
        dismiss();
    }

    private void onItemSelected(int position) {
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, true);
    }

    private void markDelayElapsed() {
        // Only sets the flag. The button changes on the next wheel stop or radio pick.
        delayElapsed = true;
    }

    public WheelItem getSelection() {
        return selection;
    }

    /** The selection before the wheel is scrolled: callers set it to the wheel's first item. */
    public WheelItem getStartItem() {
        return selection;
    }

    public interface OnRadioConfirmListener {
        void onConfirm(WheelItem selection,SelectItem selectedItem);
    }

    public int getStartValue() {
       return getBinding().valuePicker.getStartValue();
    }

    public void setRange(int startValue, int endValue) {
        getBinding().valuePicker.setRange(startValue, endValue);
    }

    public void setListener(OnRadioConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the adapter. selectedItem stays as it was, so cancel restores the earlier
     * confirmed index.
     */
    public void setSelectedIndex(int index) {
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        getBinding().titleView.setText(title);
    }

    public void setUnit(String unit) {
        getBinding().valuePicker.setUnit(unit);
    }

    public String getUnit() {
        return getBinding().valuePicker.getUnit().toString();
    }

    public void setDefaultValue(int defaultValue) {
        getBinding().valuePicker.scrollTo(defaultValue);
    }

    /**
     * Drops this dialog's pending delay and asks the wheel to drop its own pending callbacks, so
     * neither runs later.
     */
    public void cancelDelay(){
        handler.removeCallbacks(delayRunnable);
        getBinding().valuePicker.cancelPendingCallbacks();
    }

    @Override
    public void show() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().recyclerView.getLayoutParams();
        // More than five rows fix the list at 192 dp, and five or fewer wrap their content.
        int height = items.size() > 5 ? CommonUtils.dpToPx(getContext(),192) : LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = height;
        getBinding().recyclerView.setLayoutParams(layoutParams);
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton,false);
        super.show();
    }
}
