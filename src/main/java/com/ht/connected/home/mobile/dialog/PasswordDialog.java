/*
 * Adapter over InputDialog that only renames its setters; initInputView is the call that switches
 * the field to masked password input.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;

/**
 * InputDialog for a password: the confirm button waits for the minimum length, typing stops at
 * the maximum length, and the text is masked.
 */
public class PasswordDialog extends InputDialog {

    public PasswordDialog(Context context) {
        super(context);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    public void setDialogContent(String content) {
        setMessage(content);
    }

    public void setInputHint(String hint) {
        setHint(hint);
    }

    /** The length at which confirm becomes enabled. */
    public void setMinLength(int length) {
        // super is needed here: a plain setMaxLength call would dispatch to the override below and
        // set the typing limit instead.
        super.setMaxLength(length);
    }

    /** The length at which typing stops. */
    @Override
    public void setMaxLength(int length) {
        // Example: setMinLength(4) then setMaxLength(8) enables confirm at four characters and
        // stops input at eight.
        setMaxInputLength(length);
    }

    public void initInputView() {
        setPasswordInput();
    }

    public void setOnConfirmListener(InputListener listener) {
        setListener(listener);
    }
}
