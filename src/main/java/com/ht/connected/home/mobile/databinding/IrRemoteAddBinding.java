/*
 * Base data-binding class that exposes the form widgets of one layout: an input field, two icons,
 * two separators, a form container, a spinner and four labels. It declares setViewModel so a
 * subclass can bind an IrRemoteFirstFragment into that layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.IrRemoteFirstFragment;

public abstract class IrRemoteAddBinding extends ViewDataBinding {
    public final EditText inputText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final View separatorTop;
    public final View separatorBottom;
    public final LinearLayout formLayout;
    /**
     * An AppCompatSpinner from the AndroidX appcompat library, exposed directly so callers can set
     * its adapter and selection.
     */
    public final AppCompatSpinner brandSpinner;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    /**
     * Typed as the fragment itself, and never assigned in this class.
     */
    protected IrRemoteFirstFragment viewModel;

    /**
     * Eleven views are stored in parameter order. The four labels, two icons and two separators
     * each share a type, so a misordered call compiles but wires the wrong fields. Framework
     * arguments go unchanged to ViewDataBinding.
     */
    protected IrRemoteAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText, ImageView iconLeft, ImageView iconRight, View separatorTop, View separatorBottom, LinearLayout formLayout, AppCompatSpinner brandSpinner, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.formLayout = formLayout;
        this.brandSpinner = brandSpinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setViewModel(IrRemoteFirstFragment viewModel);
}
