/*
 * Holds final references to the button, frame layout and text view of one layout, plus a protected
 * activity variable. The activity is changed only through the abstract setActivity, which a
 * concrete subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AptDanjiBinding extends ViewDataBinding {
    // views
    public final android.widget.Button button;
    public final android.widget.FrameLayout layout;
    public final android.widget.TextView textView;
    // variables
    protected com.ht.connected.home.mobile.presentation.product_resist.scene.danji.AptDanjiActivity activity;

    protected AptDanjiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.FrameLayout layout
        , android.widget.TextView textView
    ) {
        // Java requires the superclass call first, so ViewDataBinding has the binding component,
        // root view and observed-field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount );
        this.button = button;
        this.layout = layout;
        this.textView = textView;
    }

    public abstract void setActivity(com.ht.connected.home.mobile.presentation.product_resist.scene.danji.AptDanjiActivity Activity);

}
