/*
 * Thin adapter over MessageDialog: each method forwards its one argument to a MessageDialog
 * setter, so layout and button behaviour come from MessageDialog and the layoutId given to the
 * constructor.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.view.View;

/**
 * MessageDialog under the names the home screen calls: a title, a content text and a confirm
 * action (the cancel button is MessageDialog.setCancelVisible).
 */
public class CommonDialog extends MessageDialog {

    public CommonDialog(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setDialogTitle(String title) {
        setTitleText(title);
    }

    public void setDialogContent(String content) {
        setMessage(content);
    }

    /**
     * Confirm is the secondary button.
     */
    public void setOnConfirmListener(View.OnClickListener listener) {
        setSecondaryListener(listener);
    }
}
