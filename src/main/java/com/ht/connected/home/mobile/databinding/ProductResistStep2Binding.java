/*
 * Holds an input field and seven labels of the second product registration step, plus the step
 * presenter that a concrete subclass binds in setStep2Model. The constructor stores each view
 * after forwarding the root to ViewDataBinding.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter;

public abstract class ProductResistStep2Binding extends ViewDataBinding {
    public final EditText input;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final TextView labelSix;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelSeven;

    /**
     * Stays null until a subclass's setStep2Model assigns it.
     */
    protected ProductResistStep2Presenter step2Model;

    /**
     * Labels arrive in numbered order, unlike the field declarations, so a caller must follow this
     * parameter list.
     */
    protected ProductResistStep2Binding(Object bindingComponent, View root, int localFieldCount, EditText input, TextView labelOne, TextView labelTwo,
                                        TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public abstract void setStep2Model(ProductResistStep2Presenter step2Model);

}
