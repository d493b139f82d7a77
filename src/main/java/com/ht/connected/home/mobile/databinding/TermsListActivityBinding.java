/*
 * Holds a terms list screen's back button, content container and title text, together with the
 * TermsListActivity its layout binds against. A concrete subclass supplies the views through the
 * protected constructor and implements setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

public abstract class TermsListActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * Protected for the subclass's setActivity. It starts null because this class never assigns
     * it.
     */
    protected com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity activity;

    protected TermsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.FrameLayout contentLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
    public abstract void setActivity(@androidx.annotation.Nullable com.ht.connected.home.mobile.presentation.terms_list.TermsListActivity Activity);
}
