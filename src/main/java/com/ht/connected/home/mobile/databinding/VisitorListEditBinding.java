/*
 * Holds an image button, a frame layout and a text view. It declares two variables, the
 * VisitorListEditActivity and a VisitorListEditPresentationModel, each with its own abstract
 * setter. Nothing in this class ties the two setters together or requires them to be called in a
 * set order.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class VisitorListEditBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton button;
    public final android.widget.FrameLayout layout;
    public final android.widget.TextView textView;
    // variables
    protected com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditActivity activity;
    /**
     * Independent of the activity field; in this class, setting one never touches the other.
     */
    protected com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel model;

    protected VisitorListEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton button
        , android.widget.FrameLayout layout
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.button = button;
        this.layout = layout;
        this.textView = textView;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditActivity Activity);
    /**
     * Separate from setActivity. The model field stays null, Java's default for an unset
     * reference, until an implementation of this setter stores a value.
     */
    public abstract void setModel(com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list_edit.VisitorListEditPresentationModel Model);

}
