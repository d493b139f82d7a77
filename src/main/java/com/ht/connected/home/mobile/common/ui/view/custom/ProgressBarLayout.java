/*
 * Loading overlay that inflates the activity indicator layout and starts hidden; show and hide
 * toggle its visibility.
 */
package com.ht.connected.home.mobile.common.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingRelativeLayout;

public class ProgressBarLayout extends BindingRelativeLayout {

    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHidden();
    }

    private void initHidden() {
        setVisibility(View.GONE);
    }

    public void hide() {
        setVisibility(View.GONE);
        setClickable(false);
    }

    /**
     * Being clickable while visible lets the overlay consume taps instead of passing them on to
     * the views behind it.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        setClickable(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_activity_indicator;
    }
}
