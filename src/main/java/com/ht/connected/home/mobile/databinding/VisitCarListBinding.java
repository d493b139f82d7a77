/*
 * Declares final references to back, add and search buttons, a content frame and a text view of a
 * data-bound layout, plus an activity variable set through setActivity.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.VisitCarListActivity;

public abstract class VisitCarListBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton addButton;
    public final ImageButton searchButton;
    public final TextView emptyText;
    protected VisitCarListActivity activity;

    /**
     * Arguments follow field order. The three ImageButtons share a type, so swapping two still
     * compiles but binds the wrong button.
     */
    protected VisitCarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton, FrameLayout contentFrame, ImageButton addButton
            , ImageButton searchButton, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.addButton = addButton;
        this.searchButton = searchButton;
        this.emptyText = emptyText;
    }

    public abstract void setActivity(VisitCarListActivity activity);

}
