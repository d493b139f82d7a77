/*
 * Holds the side menu's root constraint layout, six row layouts and eight labels, plus the
 * fragment that a concrete subclass binds in setFragment. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view in its final
 * field. No view is looked up or changed here.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu.SideMenuFragment;

public abstract class SideMenuFragmentBinding extends ViewDataBinding {
    public final LinearLayout rowOne;

    public final TextView labelEight;

    public final TextView labelSeven;

    public final TextView labelSix;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final ConstraintLayout rootLayout;

    public final TextView labelOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final LinearLayout rowSix;

    /**
     * Stays null until a subclass's setFragment assigns it; nothing in this class reads it.
     */
    protected SideMenuFragment fragment;

    /**
     * The root layout comes first, then rows and labels in numbered order, while the fields are
     * declared in a different order; the parameter list is what callers must match.
     */
    protected SideMenuFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout, LinearLayout rowOne,
                                      LinearLayout rowTwo, LinearLayout rowThree,
                                      LinearLayout rowFour, LinearLayout rowFive,
                                      LinearLayout rowSix, TextView labelOne, TextView labelTwo,
                                      TextView labelThree, TextView labelFour, TextView labelFive,
                                      TextView labelSix, TextView labelSeven, TextView labelEight) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public abstract void setFragment(SideMenuFragment fragment);

}
