/*
 * Abstract data-binding holder that keeps typed references to a BoxedVertical control, the icon,
 * title, subtitle and value views, and their root layout. It declares no binding variables, so
 * subclasses only supply the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.boxed_vertical.BoxedVertical;

public abstract class BoxedVerticalBinding extends ViewDataBinding {
    public final BoxedVertical boxedVertical;
    public final ImageView iconImage;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The parameter order (title, subtitle, value) differs from the field order, so a subclass
     * must pass the text views in this constructor's order.
     */
    protected BoxedVerticalBinding(Object bindingComponent, View root, int localFieldCount, BoxedVertical boxedVertical, ImageView iconImage, RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.boxedVertical = boxedVertical;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
