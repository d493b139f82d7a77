/*
 * Both methods pass their view and flag unchanged to the CommonUtils methods of the same name, and
 * any behaviour, including on a null view, is decided there.
 */
package com.ht.connected.home.mobile.util.view;

import android.view.View;

import com.ht.connected.home.mobile.util.CommonUtils;

/**
 * The view helpers of util/CommonUtils under the class name the homeway screens import.
 */
public class ViewUtils {

    public static void setViewGroupEnabled(View view, boolean enabled) {
        CommonUtils.setViewGroupEnabled(view, enabled);
    }

    public static void setEnabledWithAlpha(View view, boolean enabled) {
        CommonUtils.setEnabledWithAlpha(view, enabled);
    }
}
