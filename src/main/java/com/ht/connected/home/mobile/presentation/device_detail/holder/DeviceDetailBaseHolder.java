/*
 * Abstract base for device-detail row views: each subclass names its layout through getLayoutRes
 * and works with the typed binding from BindingRelativeLayout.
 */
package com.ht.connected.home.mobile.presentation.device_detail.holder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.base.BindingRelativeLayout;

public abstract class DeviceDetailBaseHolder<T extends ViewDataBinding> extends BindingRelativeLayout<T> {

    public DeviceDetailBaseHolder(Context context) {
        super(context);
    }

    @Override
    protected abstract int getLayoutRes();
}
