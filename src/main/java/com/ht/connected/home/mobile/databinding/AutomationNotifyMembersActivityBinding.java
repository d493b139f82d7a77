/*
 * Holds direct references to a screen's back button, content container and title text, plus the
 * activity its layout binds against. A concrete subclass passes the views into the protected
 * constructor and implements setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class AutomationNotifyMembersActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * Protected so a subclass's setActivity can store the activity here. Nothing in this class
     * assigns it, so it starts null.
     */
    protected com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity activity;

    protected AutomationNotifyMembersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    public abstract void setActivity(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersActivity Activity);
}
