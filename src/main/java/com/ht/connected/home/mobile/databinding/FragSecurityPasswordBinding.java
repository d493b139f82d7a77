/*
 * Declares the view fields and the presenter variable for the security password layout, and leaves
 * the binding logic to a subclass. The constructor passes the binding component, root and local
 * field count to ViewDataBinding. It then stores each view it receives in a public final field, so
 * the fields never change after construction. setPresenter is abstract, and the presenter is kept
 * in the protected mPresenter for the subclass to set and read.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.custom.KeyPadView;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordFragment;

/**
 * Holds the views of the security password layout, including the KeyPadView, plus the presenter
 * variable. A subclass implements setPresenter.
 */
public abstract class FragSecurityPasswordBinding extends ViewDataBinding {
    /**
     * Public and final, so outside code can reach the views directly but can never reassign them
     * after construction.
     */
    public final ImageView passwordDot1;
    public final ImageView passwordDot2;
    public final ImageView passwordDot3;
    public final ImageView passwordDot4;
    public final ImageView passwordLine1;
    public final ImageView passwordLine2;
    public final ImageView passwordLine3;
    public final ImageView passwordLine4;
    public final KeyPadView keyPadView;
    public final LinearLayout confirmButton;
    public final LinearLayout linearLayout2;
    public final TextView contentText;
    public final TextView absenceDescription;
    // variables
    protected SecurityPasswordFragment mPresenter;

    /**
     * Views are assigned by position. The eight ImageViews, two LinearLayouts and two TextViews
     * differ only by number, so an argument order slip compiles but swaps them.
     */
    protected FragSecurityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView passwordDot1
        , ImageView passwordDot2
        , ImageView passwordDot3
        , ImageView passwordDot4
        , ImageView passwordLine1
        , ImageView passwordLine2
        , ImageView passwordLine3
        , ImageView passwordLine4
        , KeyPadView keyPadView
        , LinearLayout confirmButton
        , LinearLayout linearLayout2
        , TextView contentText
        , TextView absenceDescription
        ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordDot1 = passwordDot1;
        this.passwordDot2 = passwordDot2;
        this.passwordDot3 = passwordDot3;
        this.passwordDot4 = passwordDot4;
        this.passwordLine1 = passwordLine1;
        this.passwordLine2 = passwordLine2;
        this.passwordLine3 = passwordLine3;
        this.passwordLine4 = passwordLine4;
        this.keyPadView = keyPadView;
        this.confirmButton = confirmButton;
        this.linearLayout2 = linearLayout2;
        this.contentText = contentText;
        this.absenceDescription = absenceDescription;
    }

    /**
     * Each subclass decides whether a new presenter marks dirty flags and schedules a rebind.
     */
    public abstract void setPresenter(SecurityPasswordFragment Presenter);
}
