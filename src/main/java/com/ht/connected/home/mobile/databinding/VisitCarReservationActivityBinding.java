/*
 * Abstract binding for a reservation screen shell: a back button, a content frame and a title text
 * view, with a VisitCarReservationActivity as its bound variable. The views are stored once in the
 * constructor, and the activity is filled later through a subclass's setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationActivity;

public abstract class VisitCarReservationActivityBinding extends ViewDataBinding {

    /**
     * Protected and initially null. Because there is no getter, only subclasses and the package
     * can read it.
     */
    protected VisitCarReservationActivity activity;
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final TextView titleText;

    /**
     * Runs the ViewDataBinding super call, then stores the three views. No argument is checked for
     * null.
     */
    protected VisitCarReservationActivityBinding(Object bindingComponent, View root, int localFieldCount,
        ImageButton backButton, FrameLayout contentFrame, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
    }

    /**
     * Abstract, so this class never assigns the activity field itself.
     */
    public abstract void setActivity(VisitCarReservationActivity activity);
}
