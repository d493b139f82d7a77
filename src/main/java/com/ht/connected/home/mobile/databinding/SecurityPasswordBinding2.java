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
public abstract class SecurityPasswordBinding2 extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final KeyPadView keyPadView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final TextView textView1;
    public final TextView textView2;
    // variables
    protected SecurityPasswordFragment mPresenter;

    /**
     * Views are assigned by position. The eight ImageViews, two LinearLayouts and two TextViews
     * differ only by number, so an argument order slip compiles but swaps them.
     */
    protected SecurityPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , ImageView imageView7
        , ImageView imageView8
        , KeyPadView keyPadView
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , TextView textView1
        , TextView textView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.keyPadView = keyPadView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setPresenter(SecurityPasswordFragment Presenter);
}
