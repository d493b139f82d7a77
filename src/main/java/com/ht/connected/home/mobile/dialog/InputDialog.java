/*
 * Asks for one line of text and passes it to an InputListener when confirm is pressed, leaving the
 * dialog open. Each typed change is debounced by 200 ms and then drives both the clear icon and
 * the confirm button. The confirm rule depends on the least length set through setMaxLength.
 * Callers tailor the field with setters for filters, input type, text, hint and keyboard.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.InputDialogBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class InputDialog extends BaseBindingDialog<InputDialogBinding> {
    private CompositeDisposable disposables = new CompositeDisposable();
    private InputListener listener;
    private InitialValueObservable<CharSequence> textChanges;
    /**
     * Read by updateConfirmState as the least accepted length, with 0 meaning no length rule; set
     * through setMaxLength.
     */
    private int maxLength;

    public InputDialog(Context context) {
        super(context, R.style.CustomDialogDim);
        initView();
    }

    // Enables confirm once the text reaches the required length (0 accepts any non-empty text).
    private void updateConfirmState(String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            disableConfirm();
            return;
        }
        // Example with maxLength 4: "123" leaves confirm disabled, while "1234" and "12345" enable
        // it.
        if (maxLength == 0 || maxLength <= text.length()) {
            enableConfirm();
        } else {
            disableConfirm();
        }
    }

    private void setClearVisible(ImageView imageView, String text) {
        imageView.setVisibility(text == null || TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void disableConfirm() {
        getBinding().confirmButton.setAlpha(0.3f);
        getBinding().confirmButton.setEnabled(false);
    }

    private void enableConfirm() {
        getBinding().confirmButton.setAlpha(1.0f);
        getBinding().confirmButton.setEnabled(true);
    }

    private void initView() {
        inflateLayout(R.layout.dialog_input);
        getBinding().setViewModel(this);
        getBinding().cancelButton.setOnClickListener(this::onCancelClick);
        getBinding().confirmButton.setOnClickListener(this::onConfirmClick);
        textChanges = RxTextView.textChanges(getBinding().inputText);
        // skipInitialValue drops the text present at subscription. Confirm therefore stays
        // disabled from the call below until the field changes, by typing or setText, and 200 ms
        // pass without further change.
        disposables.add(
                textChanges
                        .skipInitialValue()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTextChanged)
        );
        disableConfirm();
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The dialog is not dismissed here, unlike cancel; the listener only receives the
            // current text.
            listener.onConfirm(getBinding().inputText.getText().toString());
        }
    }

    private void onTextChanged(CharSequence text) {
        setClearVisible(getBinding().clearIcon, text.toString());
        updateConfirmState(text.toString());
    }

    public void hideCancelButton() {
        getBinding().cancelButton.setVisibility(View.GONE);
    }

    public Button getConfirmButton() {
        return getBinding().confirmButton;
    }

    public EditText getEditText() {
        return getBinding().inputText;
    }

    public void onClearClick(View view) {
        // Other view ids are ignored. The emptied text reaches onTextChanged after the debounce,
        // hiding the clear icon and disabling confirm.
        if (view.getId() == R.id.iv_input_clear) {
            getBinding().inputText.setText("");
        }
    }

    public void setMaxLength(int length) {
        maxLength = length;
    }

    /**
     * A read-only field enables confirm right away, whatever its text. Making it editable again
     * disables confirm until the next debounced text change re-evaluates it.
     */
    public void setEditable(boolean editable) {
        getBinding().inputText.setEnabled(editable);
        if (!editable) {
            enableConfirm();
        } else {
            disableConfirm();
        }
    }

    public void setMaxInputLength(int maxLength) {
        // Caps typing with a LengthFilter that replaces any filters already on the field; for
        // example, 6 stops input at six characters. This cap is separate from maxLength, which
        // only gates confirm.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        getBinding().inputText.setFilters(filterArray);
    }

    public void setText(String text) {
        getBinding().inputText.setText(text);
        // Moves the cursor to the end of the new text. The change also passes through the
        // debounced stream, so confirm and the clear icon update about 200 ms later.
        getBinding().inputText.setSelection(text.length());
    }

    public void setDecimalInput() {
        getBinding().inputText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setPasswordInput() {
        getBinding().inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void showKeyboard() {
        // Focus comes first so the soft keyboard opens for this field; SHOW_FORCED asks the input
        // method to show it even without an explicit user request.
        getBinding().inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getBinding().inputText, InputMethodManager.SHOW_FORCED);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        getBinding().titleView.setText(title);
    }

    public void setMessage(String message) {
        getBinding().messageView.setText(message);
    }

    public void setHint(String hint) {
        getBinding().inputText.setHint(hint);
    }

    public interface InputListener {
        void onConfirm(String code);
    }
}
