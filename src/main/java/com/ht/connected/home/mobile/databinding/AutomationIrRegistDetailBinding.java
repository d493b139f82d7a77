/*
 * Holds typed references to the close button, content container and title text of one layout, plus
 * the AutomationIrRegistDetailActivity that the layout binds to. A subclass supplies the views
 * through the protected constructor and must implement setActivity, which accepts null.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail.AutomationIrRegistDetailActivity;

public abstract class AutomationIrRegistDetailBinding extends ViewDataBinding {

    // region variable
    protected AutomationIrRegistDetailActivity activity;
    // endregion

    // region view
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final TextView titleText;
    // endregion

    protected AutomationIrRegistDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageButton closeButton,
            @NonNull FrameLayout container,
            @NonNull TextView titleText
    ) {
        // The base class takes the root view and the count of observed local fields before any
        // view is stored; each view field is final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
    }

    // region variable setter
    public abstract void setActivity(@Nullable AutomationIrRegistDetailActivity activity);
    // endregion
}
