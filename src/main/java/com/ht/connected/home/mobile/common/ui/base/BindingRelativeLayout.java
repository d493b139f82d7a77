/*
 * Custom RelativeLayout whose constructors inflate the layout from getLayoutRes straight into this
 * view and keep the resulting binding, which subclasses reach through getBinding.
 */
package com.ht.connected.home.mobile.common.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingRelativeLayout<T extends ViewDataBinding> extends RelativeLayout {

    private T binding;

    public BindingRelativeLayout(Context context) {
        super(context);
        isNotificationIntent();
    }

    public BindingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        isNotificationIntent();
    }

    /**
     * Called from the constructors before subclass fields are initialized, so it must return a
     * value that does not depend on them.
     */
    protected abstract int getLayoutRes();

    private void isNotificationIntent() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflateBinding(inflater, this, getLayoutRes());
    }

    private View inflateBinding(LayoutInflater inflater, ViewGroup container, int layoutRes) {
        if (binding == null) {
            // attachToParent is true, so the inflated root is added as a child of this layout.
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, true);
        }
        return binding.getRoot();
    }

    protected T getBinding() {
        return binding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
