/*
 * Combines a radio list of SelectItem choices with a numeric text field, so the user picks an
 * option and may enter a value in a range. The adapter holds the live radio index, while
 * selectedItem keeps the last confirmed one, and cancel or the radio option button rolls the
 * adapter back to it. Radio picks and text watchers both feed updateConfirmButton, which decides
 * from inputChanged, invalidInput and the range hint's visibility. On confirm, selectListener gets
 * only the selection when the range hint is hidden; otherwise confirmListener also gets the parsed
 * number held in result.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.ListEditBinding;
import com.ht.connected.home.mobile.select.radio.RadioSelectAdapter;
import com.ht.connected.home.mobile.select.radio.model.ItemInfo;
import com.ht.connected.home.mobile.select.radio.model.SelectItem;

import java.util.List;

public class RadioInputDialog extends BaseBindingDialog<ListEditBinding> {
    private OnRadioSelectListener selectListener;
    private OnInputConfirmListener confirmListener;
    private RadioSelectAdapter adapter;
    /**
     * Last confirmed or preset value. show() copies its text back into the field.
     */
    private ItemInfo result = new ItemInfo();
    /**
     * Last confirmed radio choice. Its code stores the adapter index and is the rollback target
     * for cancel.
     */
    private SelectItem selectedItem = new SelectItem();
    private Context context;
    private List<SelectItem> items;
    /**
     * Set by the first radio pick. updateConfirmButton keeps confirm disabled while this is false.
     */
    private boolean inputChanged = false;
    /**
     * Set by the setInputRange watcher when the text is a lone "-", out of range, or not parseable
     * as an int.
     */
    private boolean invalidInput = false;

    /**
     * Accepts the bounds in either order, both inclusive. Example: start 10, end 5, value 7 takes
     * the second branch (7 >= 5 and 7 <= 10), so it is in range. When start equals end, only that
     * one value passes.
     */
    private boolean isInRange(int startValue, int endValue, int value) {
        return endValue > startValue ?
                value >= startValue && value <= endValue :
                value >= endValue && value <= startValue;
    }

    public RadioInputDialog(Context context, List<SelectItem> items) {
        super(context, R.style.CustomDialogDim);
        this.context = context;
        this.items = items;
        initViews();
    }

    /**
     * Handler of the radio option button. It does the same rollback as cancel, restoring the
     * adapter's index from selectedItem before dismissing.
     */
    private void onRadioClicked(View view) {
        //取消时还原状态
        adapter.setSelectedIndex(selectedItem.getCode());
        // A code of -1 means nothing was confirmed, so inputChanged is cleared and the next
        // opening needs a new radio pick before confirm is enabled.
        if (selectedItem.getCode() == -1) {
            inputChanged = false;
        }
        adapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * Commits the adapter's current index into selectedItem and stores that index as its code, so
     * a later cancel rolls back to it. items.get needs a valid index here.
     */
    private void onConfirmClicked(View view) {
        //保存已选中状态
        selectedItem = items.get(adapter.getSelectedIndex());
        selectedItem.setCode(adapter.getSelectedIndex());
        // A hidden range hint marks radio-only use, so the text is not read at all.
        if(getBinding().rangeHint.getVisibility()== View.GONE){
            if(selectListener!=null){
                selectListener.onSelect(selectedItem);
            }
        } else {
            if ("-".equals(getBinding().inputText.getText()) || "".equals(getBinding().inputText.getText())) {
                result.setText("");
                result.setNumber(null);
            } else {
                // Parsing normalises the text. For example, "007" is stored as text "7" with
                // number 7.
                int number = Integer.parseInt(getBinding().inputText.getText().toString());
                result.setText(String.valueOf(number));
                result.setNumber(number);
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(result, selectedItem);
            }
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        adapter.setSelectedIndex(selectedItem.getCode());
        if (selectedItem.getCode() == -1) {
            inputChanged = false;
        }
        adapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * The position is not used. Any pick marks the choice as changed and re-checks confirm against
     * the current text.
     */
    private void onRadioSelected(int position) {
        inputChanged = true;
        updateConfirmButton(getBinding().inputText.getText().toString());
    }

    private void onClearInputClicked(View view) {
        getBinding().inputText.setText("");
    }

    /**
     * Confirm is enabled in two cases: a radio pick plus text that is not empty, not "-" and not
     * flagged invalid; or a radio pick while the range hint is hidden, when the text is ignored.
     * Example: after a pick with text "-", the first case fails, so confirm stays off unless the
     * hint is hidden.
     */
    private void updateConfirmButton(String inputValue) {
        if ((inputChanged && !inputValue.equals("") && !inputValue.equals("-") && !invalidInput) ||
                (inputChanged && getBinding().rangeHint.getVisibility() == View.GONE)) {
            CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, true);
        } else {
            CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
        }
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_value_radio);
        getBinding().setViewModel(this);
        // Focus and the forced soft keyboard are requested during construction so the field is
        // ready for typing.
        getBinding().inputText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(getBinding().inputText, InputMethodManager.SHOW_FORCED);

        getBinding().radioOption.setOnClickListener(view -> onRadioClicked(view));
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClicked(view));
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new RadioSelectAdapter(getContext(), items);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().cancelButton.setOnClickListener(view -> onCancelClicked(view));
        // Starts disabled. Only updateConfirmButton turns it on.
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
        adapter.setOnItemSelectedListener(position -> onRadioSelected(position));
        // This watcher only re-checks confirm. Colours and range checks come from the watcher that
        // setInputRange adds.
        getBinding().inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputValue = getBinding().inputText.getText().toString();
                updateConfirmButton(inputValue);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().clearIcon.setOnClickListener(v -> onClearInputClicked(v));
    }

    public interface OnRadioSelectListener {
        void onSelect(SelectItem selection);
    }

    public interface OnInputConfirmListener {
        void onConfirm(ItemInfo result,SelectItem selection);
    }

    /**
     * Sets the hint as start~end, for example "0~100", fills the range message, and adds a watcher
     * that validates every change. Each call adds another watcher, and earlier ones stay
     * registered.
     */
    public void setInputRange(int startValue, int endValue) {
        getBinding().inputText.setHint(startValue + "~" + endValue);
        getBinding().rangeText.setText(getContext().getString(R.string.automation_check_input_range, String.valueOf(startValue), String.valueOf(endValue)));
        getBinding().inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shown first, then hidden again below if the text is empty.
                getBinding().clearIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(getBinding().inputText.getText().toString())) {
                    // A lone minus sign is the start of a negative number. It is shown in red and
                    // blocks confirm but is not parsed.
                    if ("-".equals(getBinding().inputText.getText().toString())) {
                        getBinding().inputText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_red));
                        getBinding().rangeText.setVisibility(View.VISIBLE);
                        invalidInput = true;
                    } else {
                        boolean inRange;
                        try {
                            // Text that is not a valid int, such as a number past the int limits,
                            // throws and is treated as out of range.
                            int inputValue = Integer.parseInt(getBinding().inputText.getText().toString());
                            inRange = isInRange(startValue, endValue, inputValue);
                        } catch (NumberFormatException e) {
                            inRange = false;
                        }
                        if (inRange) {
                            getBinding().inputText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_black));
                            getBinding().rangeText.setVisibility(View.INVISIBLE);
                            invalidInput = false;
                        } else {
                            getBinding().inputText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_red));
                            getBinding().rangeText.setVisibility(View.VISIBLE);
                            invalidInput = true;
                        }
                    }
                } else {
                    // Empty text returns to the neutral state. Confirm stays off because
                    // updateConfirmButton rejects empty text.
                    getBinding().inputText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_black));
                    getBinding().rangeText.setVisibility(View.INVISIBLE);
                    getBinding().clearIcon.setVisibility(View.GONE);
                    invalidInput = false;
                }
                updateConfirmButton(getBinding().inputText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSelectListener(OnRadioSelectListener listener) {
        this.selectListener = listener;
    }

    public void setConfirmListener(OnInputConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Preselects a row without setting inputChanged or selectedItem. Confirm stays off until a
     * real pick, and cancel rolls back to the earlier confirmed index.
     */
    public void setSelectedIndex(int index) {
        adapter.setSelectedIndex(index);
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        getBinding().titleView.setText(title);
    }

    public void setMessage(String message){
        getBinding().messageText.setText(message);
    }

    public void setInputValue(int inputValue) {
        // Stores the value in result so that show() can restore it. Setting the text now also runs
        // the watchers.
        result.copyFrom(new ItemInfo(String.valueOf(inputValue), inputValue));
        getBinding().inputText.setText(result.getText());
    }

    @Override
    public void show() {
        // With more than five items, the list is fixed at 320 dp when the range hint is hidden and
        // at 192 dp when it is shown, leaving room for the input row. With five or fewer, the list
        // wraps its content.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().recyclerView.getLayoutParams();
        int height = items.size() > 5 ? (getBinding().rangeHint.getVisibility() == View.GONE ? CommonUtils.dpToPx(getContext(), 320) : CommonUtils.dpToPx(getContext(), 192)) : LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = height;
        getBinding().inputText.setText(result.getText());
        // Puts the cursor at the end of the restored text.
        getBinding().inputText.setSelection(result.getText().length());
        updateConfirmButton(getBinding().inputText.getText().toString());
        getBinding().recyclerView.setLayoutParams(layoutParams);
        CommonUtils.setEnabledWithAlpha(getBinding().confirmButton, false);
        super.show();
    }

    public SelectItem getSelection() {
        return selectedItem;
    }

    public String getInputText(){
        return getBinding().messageText.getText().toString();
    }

    public ItemInfo getInputResult(){
        return result;
    }

    public void hideRangeHint(){
        // Switches to radio-only mode: confirm no longer needs valid text, onConfirmClicked calls
        // selectListener, and show() allows the taller list.
        getBinding().rangeHint.setVisibility(View.GONE);
    }
}
