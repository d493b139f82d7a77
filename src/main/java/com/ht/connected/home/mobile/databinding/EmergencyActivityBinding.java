/*
 * Holds the emergency screen's single content container and the EmergencyActivity its layout binds
 * against. setActivity is left to a concrete subclass.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class EmergencyActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    /**
     * Not assigned in this class, so it starts null.
     */
    protected com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity activity;

    protected EmergencyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
    public abstract void setActivity(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.emergency.EmergencyActivity Activity);
}
