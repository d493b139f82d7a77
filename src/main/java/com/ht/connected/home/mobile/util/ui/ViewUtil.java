/*
 * Passes setEnabled on unchanged to ViewUtils.setEnabledWithAlpha, so the enabled state and the
 * dimming both follow the rule defined there.
 */
package com.ht.connected.home.mobile.util.ui;

import android.view.View;

import com.ht.connected.home.mobile.util.view.ViewUtils;

/**
 * Enables or disables a view, dimming it while disabled (util/view/ViewUtils).
 */
public class ViewUtil {

    public static void setEnabled(View view, boolean enabled) {
        ViewUtils.setEnabledWithAlpha(view, enabled);
    }
}
