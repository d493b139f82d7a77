/*
 * Abstract binding for a completion screen. It exposes a divider, an image, and title and
 * description text views, and carries an IrRemoteCompleteFragment as its presenter variable. The
 * views are fixed in the constructor, and the presenter arrives later through a subclass's
 * setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompleteFragment;

public abstract class IrRemoteCompleteBinding extends ViewDataBinding {

    public final View dividerView;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    protected IrRemoteCompleteFragment presenter;

    /**
     * Passes the binding component, root and field count to ViewDataBinding before storing the
     * four views in declaration order.
     */
    protected IrRemoteCompleteBinding(Object bindingComponent, View root, int localFieldCount,
        View dividerView, ImageView imageView, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * The presenter field stays null until an implementation of this method assigns it.
     */
    public abstract void setPresenter(IrRemoteCompleteFragment presenter);
}
