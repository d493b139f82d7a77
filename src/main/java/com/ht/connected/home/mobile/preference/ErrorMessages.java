/*
 * Returns the generic error text when code is null or empty; otherwise it returns a formatted
 * variant with the code inserted.
 */
package com.ht.connected.home.mobile.preference;

import android.content.Context;
import android.text.TextUtils;

import com.ht.connected.home.mobile.R;

public class ErrorMessages {

    public static String getErrorMessage(Context context, String code){
        if (code == null || TextUtils.isEmpty(code)) {
            return context.getString(R.string.dialog_common_message_error_contents);
        } else {
            return context.getString(R.string.dialog_common_message_error_contents_code, code);
        }
    }
}
