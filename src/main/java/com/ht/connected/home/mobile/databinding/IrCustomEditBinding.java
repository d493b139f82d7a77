/*
 * Exposes the single FrameLayout container of a custom IR edit screen and keeps the
 * IrCustomEditActivity bound to the layout. A subclass provides the container and implements
 * setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_custom.edit.IrCustomEditActivity;

public abstract class IrCustomEditBinding extends ViewDataBinding {

    // region variable
    protected IrCustomEditActivity activity;
    // endregion

    // region view
    public final FrameLayout container;
    // endregion

    protected IrCustomEditBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull FrameLayout container
    ) {
        // The container is final and assigned once, after the base class has taken the root view
        // and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    // region variable setter
    public abstract void setActivity(@Nullable IrCustomEditActivity activity);
    // endregion
}
