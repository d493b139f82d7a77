/*
 * Abstract data-binding base for a layout with three TextViews. It exposes them as final fields
 * and keeps an EmailAuthFragment presenter for a subclass to store through setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthFragment;

public abstract class EmailAuthBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    protected EmailAuthFragment mPresenter;

    protected EmailAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    /**
     * Only declared here; this class never assigns mPresenter, so the field stays null until a
     * subclass sets it.
     */
    public abstract void setPresenter(EmailAuthFragment presenter);

}
