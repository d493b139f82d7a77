/*
 * Collects a name and one radio choice, then hands both to a ConfirmListener. initView wires the
 * buttons and builds two RxBinding streams. The text stream drives the clear icon, and together
 * with the radio stream it drives the confirm check. Because combineLatest needs both sources,
 * bindTextChanges and bindRadioGroup must run before observeInputValidity, and initView calls them
 * in that order. setInput switches between an editable text row and an icon preview.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.EditFormBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class CustomButtonDialog extends BaseBindingDialog<EditFormBinding> {

    /**
     * Shared by two subscribers: the debounced clear-icon stream and the undebounced validity
     * check.
     */
    private InitialValueObservable<CharSequence> textChanges;
    /**
     * Emits the checked button id, or -1 when none is checked; the validity check rejects -1
     * through i > 0.
     */
    private InitialValueObservable<Integer> radioChanges;
    private ConfirmListener listener;
    private CompositeDisposable disposables = new CompositeDisposable();

    public CustomButtonDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initView();
    }

    private void setConfirmEnabled(boolean enabled) {
        getBinding().confirmButton.setAlpha(enabled ? 1.0f : 0.3f);
        getBinding().confirmButton.setEnabled(enabled);
    }

    private void initView() {
        inflateLayout(R.layout.dialog_edit_custom_button);
        getBinding().setViewModel(this);
        getBinding().cancelButton.setOnClickListener(this::onCancelClick);
        getBinding().confirmButton.setOnClickListener(this::onConfirmClick);
        bindTextChanges();
        bindRadioGroup();
        observeInputValidity();
        setConfirmEnabled(false);
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    // Confirm is enabled only with a non-empty name and a checked radio button.
    private void observeInputValidity() {
        disposables.add(
                Observable.combineLatest(textChanges, radioChanges, (s,i)->!TextUtils.isEmpty(s.toString()) && i > 0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateConfirmEnabled)
        );
    }

    private void bindRadioGroup() {
        radioChanges = RxRadioGroup.checkedChanges(getBinding().radioGroup);
    }

    private void bindTextChanges() {
        textChanges = RxTextView.textChanges(getBinding().inputText);
        // Debounce delivers on a background scheduler, so observeOn returns to the main thread
        // before the icon view is touched. A burst of keystrokes within 200 ms yields one update
        // carrying the last text.
        disposables.add(
                textChanges
                        .skipInitialValue()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateClearVisibility)
        );
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // Finds the checked button by id within the dialog. Its tag, through String.valueOf,
            // becomes the second argument, so a missing tag arrives as the text null.
            RadioButton radioButton = findViewById(getBinding().radioGroup.getCheckedRadioButtonId());
            listener.onConfirm(getBinding().inputText.getText().toString(), String.valueOf(radioButton.getTag()));
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    private void updateConfirmEnabled(Boolean enabled) {
        setConfirmEnabled(enabled);
    }

    private void updateClearVisibility(CharSequence text) {
        setClearVisible(getBinding().rightIcon, text.toString());
    }

    private void setClearVisible(ImageView imageView, String text) {
        imageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void onClearClick(View view) {
        int id = view.getId();
        switch (id) {
            // Only the clear icon's id empties the field. The emptied text then hides the icon
            // after the debounce, and disables confirm at once through the validity stream.
            case R.id.iv_input_clear:
                getBinding().inputText.setText("");
                break;
        }
    }

    /**
     * With isIcon true, value is a drawable name: the resolved drawable goes to the left icon, the
     * text row is hidden and the icon shown. Otherwise the row is shown and the icon hidden. In
     * both cases value also lands in the input field, so it counts toward the validity check.
     */
    public void setInput(boolean isIcon, String value) {
        if (isIcon) {
            Drawable icon = CommonUtils.getDrawableByName(getContext(), value);
            getBinding().leftIcon.setImageDrawable(icon);
        }
        getBinding().inputText.setText(value);
        getBinding().rootLayout.setVisibility(isIcon ? View.GONE : View.VISIBLE);
        getBinding().leftIcon.setVisibility(isIcon ? View.VISIBLE : View.GONE);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setButtonText(String text) {
        getBinding().titleView.setText(text);
    }

    /**
     * value is the entered text, and icon is the checked radio button's tag turned into a string.
     */
    public interface ConfirmListener {
        void onConfirm(String value, String icon);
    }
}
