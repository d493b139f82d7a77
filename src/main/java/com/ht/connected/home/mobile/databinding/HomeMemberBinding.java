/*
 * Base data-binding class that exposes three image buttons, a content frame, a name label and a
 * divider of one layout. It declares setActivity so a subclass can bind a HomeMemberActivity into
 * that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_member.HomeMemberActivity;

public abstract class HomeMemberBinding extends ViewDataBinding {
    public final ImageButton addButton;
    public final FrameLayout contentFrame;
    public final ImageButton editButton;
    public final ImageButton deleteButton;
    public final TextView nameText;
    /**
     * A plain View with no widget behavior of its own here.
     */
    public final View divider;
    protected HomeMemberActivity activity;

    /**
     * The three image buttons share one type, so swapping them in a call still compiles and wires
     * the wrong fields. Framework arguments go unchanged to ViewDataBinding.
     */
    protected HomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton addButton, FrameLayout contentFrame, ImageButton editButton, ImageButton deleteButton, TextView nameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.contentFrame = contentFrame;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.divider = divider;
    }

    public abstract void setActivity(HomeMemberActivity activity);
}
