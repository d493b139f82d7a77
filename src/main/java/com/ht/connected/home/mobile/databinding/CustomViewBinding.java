/*
 * Abstract binding that gives typed access to the ten views of one layout and carries a
 * SecurityWidget as its presenter variable. The three images, two linear layouts, relative root
 * layout and four text views are stored once in the constructor as public final fields. A concrete
 * subclass implements setPresenter to fill the protected presenter field.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.custom.SecurityWidget;

public abstract class CustomViewBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView hintText;
    /**
     * Protected so that the subclass's setPresenter can assign it. Nothing in this class reads it,
     * and it stays null until that setter runs.
     */
    protected SecurityWidget presenter;

    /**
     * Hands the first three arguments to ViewDataBinding, then stores each view as given with no
     * null check, so a null argument is exposed as a null field.
     */
    protected CustomViewBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout firstLayout,
        LinearLayout secondLayout, RelativeLayout rootLayout, TextView titleText, TextView subtitleText,
        TextView valueText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    /**
     * Abstract and paired with no getter, so only subclasses can reach the presenter once it is
     * set.
     */
    public abstract void setPresenter(SecurityWidget presenter);
}
