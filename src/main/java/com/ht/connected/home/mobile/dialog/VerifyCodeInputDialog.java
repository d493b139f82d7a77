/*
 * Collects a verification code and passes the typed text to a listener. Text changes go through
 * RxBinding: the initial value is skipped, changes are debounced by 200 ms, and on the main thread
 * they update the clear icon and the submit button's state. In the binding, the view named
 * cancelButton submits and is the one enabled or disabled, while the view named confirmButton only
 * dismisses.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.EditTextDialogBinding;

import java.util.concurrent.TimeUnit;

public class VerifyCodeInputDialog extends BaseBindingDialog<EditTextDialogBinding> {
    private OnCodeConfirmListener listener;
    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> inputObservable;
    /**
     * Holds the text-change subscription created in initViews.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Minimum code length. The default 0 turns the length check off.
     */
    private int minLength;

    public VerifyCodeInputDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initViews();
    }

    /**
     * Acts on cancelButton, the view wired to onConfirmClicked.
     */
    private void disableConfirm() {
        getBinding().cancelButton.setAlpha(0.3F);
        getBinding().cancelButton.setEnabled(false);
    }

    private void enableConfirm() {
        getBinding().cancelButton.setAlpha(1.0F);
        getBinding().cancelButton.setEnabled(true);
    }

    private void initViews() {
        inflateLayout(R.layout.dialog_verify_code_input);
        getBinding().setViewModel(this);

        getBinding().confirmButton.setOnClickListener(view -> {
            onCloseClicked(view);
        });
        getBinding().cancelButton.setOnClickListener(v -> {
            onConfirmClicked(v);
        });

        inputObservable = RxTextView.textChanges(getBinding().inputText);
        disposables.add(inputObservable
                .skipInitialValue()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> onInputChanged(s)));

        // Starts disabled. Because of skipInitialValue, the first update arrives only after
        // typing, 200 ms after the last change.
        disableConfirm();

        getBinding().hintText.setTypeface(getBinding().hintText.getTypeface(), Typeface.BOLD);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onCodeConfirmed(getBinding().inputText.getText().toString());
        }
        dismiss();
    }

    private void onInputChanged(CharSequence input) {
        setClearVisibility(getBinding().clearIcon, input.toString());
        updateConfirmState(input.toString());
    }

    /**
     * Clears the text only for the view with id iv_input_clear. The empty text then passes through
     * the debounced stream, which hides the icon and disables submit.
     */
    public void onClearClicked(View view) {
        if (view.getId() == R.id.iv_input_clear) {
            getBinding().inputText.setText("");
        }
    }

    private void updateConfirmState(String text) {
        // Disabled for null or empty text, or when minLength is set and exceeds the length.
        // Example: with minLength 6, "1234" disables and "123456" enables.
        if (text == null || TextUtils.isEmpty(text) || (minLength != 0 && minLength > text.length())) {
            disableConfirm();
        } else {
            enableConfirm();
        }
    }

    private void setClearVisibility(ImageView clearIcon, String text) {
        int visibility = (text == null || TextUtils.isEmpty(text)) ? View.GONE : View.VISIBLE;
        clearIcon.setVisibility(visibility);
    }

    public interface OnCodeConfirmListener {
        void onCodeConfirmed(String code);
    }

    public void setTitle(String title) {
        getBinding().titleText.setText(title);
    }

    public void setListener(OnCodeConfirmListener listener) {
        this.listener = listener;
    }

    public void setSubtitle(String message) {
        getBinding().messageText.setText(message);
    }

    public void setMessage(String message) {
        getBinding().hintText.setText(message);
    }
}
