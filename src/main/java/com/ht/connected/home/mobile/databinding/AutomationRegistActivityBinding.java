/*
 * Abstract data-binding holder for an activity layout. The constructor stores the four view
 * references a subclass passes in, and subclasses implement the two setters that hand an
 * AutomationRegistActivity and a presentation model to the layout's binding expressions.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;

public abstract class AutomationRegistActivityBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton btnEdit;
    public final TextView tvTitle;
    /**
     * These binding variables are not assigned in this class, so they stay null until a subclass's
     * setter fills them.
     */
    protected AutomationRegistActivity activity;
    protected AutomationRegistPresentationModel presentationModel;

    protected AutomationRegistActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FrameLayout contentFrame, ImageButton btnEdit, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.btnEdit = btnEdit;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(AutomationRegistActivity automationRegistActivity);

    public abstract void setPresentationModel(AutomationRegistPresentationModel automationRegistPresentationModel);
}
