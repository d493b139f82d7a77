/*
 * Holds typed references for a screen with a back button, content frame, label and divider, plus
 * the activity that a subclass's setActivity fills in. The constructor passes the binding
 * component, root and field count up and stores the four views. It wires no listeners.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_join.HomeJoinActivity;

/**
 * Holds typed references to the home join screen's views. Subclasses pass them in here and
 * implement setActivity.
 */
public abstract class ActHomeJoinBinding extends ViewDataBinding {

    public final ImageButton buttonBack;
    public final FrameLayout frameContent;
    public final TextView textLabel;
    public final View viewDivider;
    /**
     * Protected so the implementing subclass can store it and read it while binding.
     */
    protected HomeJoinActivity mActivity;

    protected ActHomeJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton buttonBack
        , FrameLayout frameContent
        , TextView textLabel
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each reference stays fixed to the view given at construction.
        this.buttonBack = buttonBack;
        this.frameContent = frameContent;
        this.textLabel = textLabel;
        this.viewDivider = viewDivider;
    }

    public abstract void setActivity(HomeJoinActivity Activity);
}
