/*
 * Binds one layout's views as final fields given once to the protected constructor: back and menu
 * ImageButtons, a RelativeLayout title bar, a TextView label and a FrameLayout content area. An
 * IpcDetailActivity can be attached through the abstract setActivity, which a subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailActivity;

public abstract class IpcDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvLabel;


    protected IpcDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, ImageButton menuButton, RelativeLayout titleBar,
        TextView tvLabel) {
        // Arguments are matched by position, and backButton and menuButton share a type, so
        // passing them swapped compiles but wires each field to the other button.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.menuButton = menuButton;
        this.titleBar = titleBar;
        this.tvLabel = tvLabel;
    }

    @Nullable
    protected IpcDetailActivity activity;

    public abstract void setActivity(@Nullable IpcDetailActivity activity);


}
