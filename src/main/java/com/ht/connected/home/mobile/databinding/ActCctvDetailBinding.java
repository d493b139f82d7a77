/*
 * Base binding for the CCTV detail screen. It keeps final public references to two buttons, the
 * content frame, the bottom layout and the title, and holds the CCTVDetailActivity in mActivity
 * for the subclass to bind. The subclass constructor supplies the views in parameter order and
 * must implement setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailActivity;

/**
 * Holds typed references to the CCTV detail screen's views. A subclass maps the views and
 * implements setActivity.
 */
public abstract class ActCctvDetailBinding extends ViewDataBinding {

    public final ImageButton buttonPrimary;
    public final FrameLayout frameContent;
    public final ImageButton buttonSecondary;
    public final RelativeLayout layoutBottom;
    public final TextView textTitle;
    /**
     * Starts null. The subclass setter writes it, and the subclass's executeBindings reads it.
     */
    protected CCTVDetailActivity mActivity;

    protected ActCctvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonPrimary
        , FrameLayout frameContent
        , ImageButton buttonSecondary
        , RelativeLayout layoutBottom
        , TextView textTitle
    ) {
        // The local field count goes straight to ViewDataBinding, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The references are final, so each stays fixed to the view passed in at construction.
        this.buttonPrimary = buttonPrimary;
        this.frameContent = frameContent;
        this.buttonSecondary = buttonSecondary;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
    }

    public abstract void setActivity(CCTVDetailActivity Activity);
}
