/*
 * Abstract binding for a shell with a back button, a content frame and a title text view, bound to
 * a RoomRegistAddActivity variable. The views are set once in the constructor. The activity is
 * held in a protected field that only a subclass's setActivity fills.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.RoomRegistAddActivity;

public abstract class RoomRegistAddActivityBinding extends ViewDataBinding {

    /**
     * Starts as null. Code outside the package and its subclasses cannot read it, because there is
     * no getter.
     */
    protected RoomRegistAddActivity activity;
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;

    /**
     * The super call comes first, and then each of the three views is stored exactly as passed,
     * with no null check.
     */
    protected RoomRegistAddActivityBinding(Object bindingComponent, View root, int localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    /**
     * Declared abstract, so the concrete binding supplies the storing logic.
     */
    public abstract void setActivity(RoomRegistAddActivity activity);
}
