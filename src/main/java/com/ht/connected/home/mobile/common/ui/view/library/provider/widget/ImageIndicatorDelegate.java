/*
 * Image-based indicator delegate. init inflates the indicator layout into the given
 * ExpandableItemIndicator and keeps a reference to its image view. setExpandedState then swaps
 * that image's drawable.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import com.ht.connected.home.mobile.R;

class ImageIndicatorDelegate extends ExpandableItemIndicator.IndicatorDelegate {
    private AppCompatImageView imageView;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator indicator) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true for attachToRoot adds the inflated views to the indicator itself, so the
        // next lookup on the indicator can find image_view.
        inflater.inflate(R.layout.widget_expandable_item_indicator, indicator, true);
        imageView = indicator.findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isOpened) {
        final int resId;

        // The opened state shows the close drawable and the closed state shows the open drawable.
        // imageView stays null until init has run.
        if (isOpened) {
            resId = R.drawable.iot_icon_btn_childdisplay_close;
        } else {
            resId = R.drawable.iot_icon_btn_childdisplay_open;
        }

        imageView.setImageResource(resId);
    }
}
