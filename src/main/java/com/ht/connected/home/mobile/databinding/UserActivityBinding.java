/*
 * Abstract binding holder for an activity layout with a back button, content frame, right button
 * and nickname text. It has the same views as PeriodActivityBinding but receives its activity
 * through setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.user.UserActivity;

public abstract class UserActivityBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton rightButton;
    public final TextView nicknameText;
    /**
     * Not assigned here, so it stays null until a setActivity implementation fills it.
     */
    protected UserActivity activity;

    protected UserActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, FrameLayout contentFrame, ImageButton rightButton, TextView nicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.rightButton = rightButton;
        this.nicknameText = nicknameText;
    }

    public abstract void setActivity(UserActivity userActivity);
}
