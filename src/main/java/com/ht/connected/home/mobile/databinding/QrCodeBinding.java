/*
 * Declares a layout's QR code image and content layout, plus a bindable QrCodeFragment that
 * subclasses apply to those views and update through setQrCodeItem.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.qr_code.QrCodeFragment;

public abstract class QrCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bindable value read by the subclass's binding pass; it is replaced through setQrCodeItem.
     */
    @Bindable
    protected QrCodeFragment qrCodeItem;

    protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCodeImage, LinearLayout contentLayout) {
        // Stores the views the subclass found; the base constructor gets the binding component,
        // root and count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.contentLayout = contentLayout;
    }

    public abstract void setQrCodeItem(@Nullable QrCodeFragment qrCodeItem);
}
