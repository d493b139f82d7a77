package com.ht.connected.home.mobile.common.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog that inflates a data-binding layout and shows its root view as the content. Subclasses
 * call inflateLayout first, because getBinding returns null until then.
 */
public class BaseBindingDialog<T extends ViewDataBinding> extends Dialog {
    private T binding;

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected T getBinding() {
        return binding;
    }

    protected void inflateLayout(int layoutResId) {
        // Later calls reuse the first binding, even if they pass a different layout id.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutResId, null, false);
        }
        setContentView(binding.getRoot());
    }
}
