/*
 * Holds the views of a number keypad layout for data binding. A subclass finds the views in the
 * inflated layout and passes them, in parameter order, to the protected constructor. The
 * constructor stores each view in a public final field that never changes afterwards. Callers then
 * reach the digit, dong, ho, back space and clear views directly through these fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the number keypad: the digit buttons, the dong/ho buttons, back space and all clear,
 * and the two key rows. The layout has no variables.
 */
abstract public class KeypadBindingBase extends ViewDataBinding {
    // views
    public final android.widget.ImageButton btnBackSpace;
    /**
     * Only btnBackSpace is an ImageButton; every other key, including btnDong and btnHo, is
     * declared as a plain Button.
     */
    public final android.widget.Button btnDong;
    public final android.widget.Button btnHo;
    public final android.widget.Button btnNumber0;
    public final android.widget.Button btnNumber1;
    public final android.widget.Button btnNumber2;
    public final android.widget.Button btnNumber3;
    public final android.widget.Button btnNumber4;
    public final android.widget.Button btnNumber5;
    public final android.widget.Button btnNumber6;
    public final android.widget.Button btnNumber7;
    public final android.widget.Button btnNumber8;
    public final android.widget.Button btnNumber9;
    /**
     * btnNumberZero is a separate field from btnNumber0 and has its own constructor argument, so
     * each refers to whatever view the subclass passes for it.
     */
    public final android.widget.Button btnNumberZero;
    public final android.widget.LinearLayout llAllClear;
    public final android.widget.LinearLayout llBasicKeypad;
    public final android.widget.LinearLayout llSipKeypad;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected KeypadBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnBackSpace
        , android.widget.Button btnDong
        , android.widget.Button btnHo
        , android.widget.Button btnNumber0
        , android.widget.Button btnNumber1
        , android.widget.Button btnNumber2
        , android.widget.Button btnNumber3
        , android.widget.Button btnNumber4
        , android.widget.Button btnNumber5
        , android.widget.Button btnNumber6
        , android.widget.Button btnNumber7
        , android.widget.Button btnNumber8
        , android.widget.Button btnNumber9
        , android.widget.Button btnNumberZero
        , android.widget.LinearLayout llAllClear
        , android.widget.LinearLayout llBasicKeypad
        , android.widget.LinearLayout llSipKeypad
    ) {
        // The base ViewDataBinding is set up first, as Java requires, and receives localFieldCount
        // unchanged; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount );
        this.btnBackSpace = btnBackSpace;
        this.btnDong = btnDong;
        this.btnHo = btnHo;
        this.btnNumber0 = btnNumber0;
        this.btnNumber1 = btnNumber1;
        this.btnNumber2 = btnNumber2;
        this.btnNumber3 = btnNumber3;
        this.btnNumber4 = btnNumber4;
        this.btnNumber5 = btnNumber5;
        this.btnNumber6 = btnNumber6;
        this.btnNumber7 = btnNumber7;
        this.btnNumber8 = btnNumber8;
        this.btnNumber9 = btnNumber9;
        this.btnNumberZero = btnNumberZero;
        this.llAllClear = llAllClear;
        this.llBasicKeypad = llBasicKeypad;
        this.llSipKeypad = llSipKeypad;
    }

}
