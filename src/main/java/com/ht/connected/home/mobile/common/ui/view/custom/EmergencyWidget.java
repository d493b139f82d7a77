/*
 * Alarm-style widget that binds itself as its layout's model, bolds the sub label and, on
 * construction, starts two endless animations. The icon blinks by fading alpha between 1 and 0,
 * and the container background pulses between two red colors. Both run 500 ms per direction and
 * reverse on each cycle.
 */
package com.ht.connected.home.mobile.common.ui.view.custom;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingRelativeLayout;
import com.ht.connected.home.mobile.databinding.CustomItemBinding;

public class EmergencyWidget extends BindingRelativeLayout<CustomItemBinding> {


    public EmergencyWidget(Context context) {
        super(context);
        bind();
    }


    public void bind() {
        getBinding().setModel(this);
        getBinding().subLabel.setTypeface(getBinding().subLabel.getTypeface(), Typeface.BOLD);
        startAlphaBlink();
        startColorPulse();
    }

    public void onClick(View v) {
    }

    /**
     * An empty message keeps the previous label text; message must not be null, because isEmpty is
     * called on it.
     */
    public void setMessage(String message) {
        if (!message.isEmpty()) {
            getBinding().label.setText(message);
        }
    }

    public void startColorPulse() {
        ObjectAnimator colorFade =
                ObjectAnimator.ofInt(getBinding().container, "backgroundColor",
                        ContextCompat.getColor(getContext(), R.color.color_bg_red),
                        ContextCompat.getColor(getContext(), R.color.color_bg_dark_red));
        colorFade.setDuration(500);
        // ArgbEvaluator blends each color channel separately; without it ofInt would interpolate
        // the packed ints directly and pass through unrelated colors.
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.setRepeatMode(ValueAnimator.REVERSE);
        colorFade.setRepeatCount(ValueAnimator.INFINITE);
        colorFade.start();
    }

    public void startAlphaBlink() {
        ObjectAnimator alphaBlink = ObjectAnimator.ofFloat(getBinding().icon, "alpha", 1f, 0f);
        alphaBlink.setDuration(500);
        alphaBlink.setRepeatMode(ValueAnimator.REVERSE);
        alphaBlink.setRepeatCount(ValueAnimator.INFINITE);
        alphaBlink.start();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_emergency_widget;
    }
}
