/*
 * Holds typed references to the back button, content frame and title text of the automation
 * if-list screen's layout, along with the activity bound to that layout. A concrete subclass
 * passes the three views to the constructor and implements setActivity. The view fields are final
 * and fixed once constructed, while the activity field starts null and changes only through that
 * setter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list.AutomationIfListActivity;

public abstract class AutomationIfListActivityBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected AutomationIfListActivity activity;

    @androidx.annotation.NonNull
    public final ImageButton backButton;
    @androidx.annotation.NonNull
    public final FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;

    @SuppressWarnings("unchecked")
    protected AutomationIfListActivityBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    /**
     * Accepts null, since the activity field it backs is declared nullable.
     */
    public abstract void setActivity(@androidx.annotation.Nullable AutomationIfListActivity activity);

}
