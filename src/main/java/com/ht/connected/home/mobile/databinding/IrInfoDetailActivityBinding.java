/*
 * Abstract binding holder that keeps a back button, content frame, right-side button and label for
 * an activity layout, and leaves setActivity to subclasses to supply the IrInfoDetailActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailActivity;

public abstract class IrInfoDetailActivityBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton rightButton;
    public final TextView tvLabel;
    /**
     * Not assigned in this class, so it stays null until a setActivity implementation fills it.
     */
    protected IrInfoDetailActivity activity;

    protected IrInfoDetailActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FrameLayout contentFrame, ImageButton rightButton, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.rightButton = rightButton;
        this.tvLabel = tvLabel;
    }

    public abstract void setActivity(IrInfoDetailActivity irInfoDetailActivity);
}
