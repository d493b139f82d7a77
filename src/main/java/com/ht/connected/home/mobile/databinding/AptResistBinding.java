/*
 * Exposes five EditText inputs, the LinearLayout around them, three labels and a divider as final
 * fields, so callers can read and write the inputs without looking views up. The AptLoginFragment
 * is kept in the protected presenter field, and the abstract setPresenter, left to a subclass, is
 * the only shown way to change it. Every view reference is fixed once in the constructor and never
 * reassigned.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AptResistBinding extends ViewDataBinding {
    // views
    public final android.widget.EditText nameInput;
    public final android.widget.EditText addressInput;
    public final android.widget.EditText numberInput;
    public final android.widget.EditText detailInput;
    public final android.widget.EditText memoInput;
    public final android.widget.LinearLayout inputLayout;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final android.view.View divider;
    // variables
    protected com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginFragment presenter;

    /**
     * The parameters must arrive in the order the fields are declared. Five of them are EditTexts,
     * so a subclass that swaps two still compiles but points nameInput, addressInput or the others
     * at the wrong input.
     */
    protected AptResistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nameInput
        , android.widget.EditText addressInput
        , android.widget.EditText numberInput
        , android.widget.EditText detailInput
        , android.widget.EditText memoInput
        , android.widget.LinearLayout inputLayout
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.numberInput = numberInput;
        this.detailInput = detailInput;
        this.memoInput = memoInput;
        this.inputLayout = inputLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.divider = divider;
    }

    /**
     * Declared abstract: this class only declares the field, and the subclass decides how the
     * stored fragment reaches the views.
     */
    public abstract void setPresenter(com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginFragment Presenter);

}
