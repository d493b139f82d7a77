/*
 * Base data-binding class that exposes a back button, a content frame, filter and search buttons
 * and a text view of one layout. It carries two bound variables, a VisitorListActivity and a
 * VisitorListPresentationModel, each with its own abstract setter for a subclass to implement.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.VisitorListPresentationModel;

public abstract class VisitorListBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final FrameLayout contentFrame;
    public final ImageButton filterButton;
    public final ImageButton searchButton;
    public final TextView emptyText;
    protected VisitorListActivity activity;
    /**
     * Bound separately from the activity, so either one may be set without the other. This class
     * assigns neither.
     */
    protected VisitorListPresentationModel viewModel;

    /**
     * Framework arguments pass unchanged to ViewDataBinding. Three of the views share the
     * ImageButton type, so the argument order must match the parameter list.
     */
    protected VisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, FrameLayout contentFrame, ImageButton filterButton, ImageButton searchButton, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.emptyText = emptyText;
    }

    public abstract void setActivity(VisitorListActivity activity);

    public abstract void setViewModel(VisitorListPresentationModel viewModel);
}
