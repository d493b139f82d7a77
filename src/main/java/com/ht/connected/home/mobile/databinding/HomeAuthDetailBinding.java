/*
 * Declares final references to five check boxes and eleven text views of a data-bound layout, plus
 * three variables: a fragment, an auth entity and an enabled flag. The constructor stores each
 * view once in field order. The three abstract setters are where a subclass turns the variables
 * into view state. Nothing in this class ties a check box to a text view by position.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public abstract class HomeAuthDetailBinding extends ViewDataBinding {
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    public final CheckBox checkBoxFive;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    protected HomeAuthFragment viewModel;
    /**
     * Null until setAuthEntity runs; this class never reads it.
     */
    protected HomeAuthEntity authEntity;
    /**
     * Reads false until setEnabled is called.
     */
    protected boolean enabled;

    /**
     * Sixteen view arguments in field order: the five check boxes first, then text views one
     * through eleven. Swapping two arguments of the same type still compiles but binds the wrong
     * view.
     */
    protected HomeAuthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree
            , CheckBox checkBoxFour, CheckBox checkBoxFive, TextView textOne, TextView textTwo
            , TextView textThree, TextView textFour, TextView textFive, TextView textSix
            , TextView textSeven, TextView textEight, TextView textNine, TextView textTen
            , TextView textEleven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
    }

    public abstract void setViewModel(HomeAuthFragment viewModel);

    public abstract void setAuthEntity(HomeAuthEntity authEntity);

    public abstract void setEnabled(boolean enabled);

}
