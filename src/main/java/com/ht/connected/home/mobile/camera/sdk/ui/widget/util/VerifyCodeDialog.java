package com.ht.connected.home.mobile.camera.sdk.ui.widget.util;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.VerifyCodeInputDialog;

/**
 * Asks for a camera's verify code with the app's verify code dialog. The listener hears the code
 * entered, or that the dialog was closed without one.
 */
public final class VerifyCodeDialog {

    public interface VerifyCodeListener {
        void onVerifyCodeInput(String code);

        void onVerifyCodeCancel();
    }

    private VerifyCodeDialog() {
    }

    public static VerifyCodeInputDialog create(Context context, VerifyCodeListener listener) {
        final boolean[] confirmed = {false};
        VerifyCodeInputDialog dialog = new VerifyCodeInputDialog(context);
        dialog.setMessage(context.getString(R.string.verify_input_dialog_title));
        dialog.setSubtitle(context.getString(R.string.verify_input_dialog_sub_title));
        dialog.setTitle(context.getString(R.string.realplay_encrypt_password_error_message));
        dialog.setListener(code -> {
            confirmed[0] = true;
            listener.onVerifyCodeInput(code);
        });
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0]) {
                listener.onVerifyCodeCancel();
            }
        });
        return dialog;
    }
}
