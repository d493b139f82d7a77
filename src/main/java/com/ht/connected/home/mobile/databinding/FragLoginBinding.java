/*
 * Holds the views of the login layout as public final fields so code can reach them by name. It
 * also keeps a protected LoginFragment that subclasses set through setLoginModel. The constructor
 * runs ViewDataBinding's constructor with the first three arguments and then stores the ten views
 * it is given. It does no binding work of its own and only fixes which view each field names.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.login.LoginFragment;

/**
 * Abstract view holder for the login layout, with a LoginFragment as its layout variable.
 */
public abstract class FragLoginBinding extends ViewDataBinding {
    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final TextView labelOne;

    public final ScrollView scrollContainer;

    /**
     * Protected so a subclass can read it while binding; nothing in this class reads it.
     */
    protected LoginFragment loginModel;

    /**
     * Arguments are positional. scrollContainer sits between the icons and the labels, and the
     * labels run One to Five, which differs from the field order. Same-typed parameters mean a
     * swap compiles silently.
     */
    protected FragLoginBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, ImageView iconOne, ImageView iconTwo,
                            ScrollView scrollContainer, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        super(bindingComponent, root, localFieldCount);
        // No view is null-checked here; whatever the subclass passes, null included, is stored as
        // is and can only be set once because every field is final.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.scrollContainer = scrollContainer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * The implementing subclass owns what happens with loginModel.
     */
    public abstract void setLoginModel(LoginFragment loginModel);

}
