/*
 * Holds direct references to the views of an air-conditioner scene layout (seven icons, four
 * labels and four rows), plus the fragment that a concrete subclass binds into them. The
 * constructor only forwards the binding component, root view and local field count to
 * ViewDataBinding and stores each view. All binding logic lives in the subclass that implements
 * setFragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailFragment;

public abstract class AirconSceneBinding extends ViewDataBinding {
    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    public final ImageView iconSeven;

    public final TextView labelFour;

    public final TextView labelThree;

    public final TextView labelTwo;

    public final TextView labelOne;

    public final LinearLayout rowFour;

    public final LinearLayout rowThree;

    public final LinearLayout rowTwo;

    public final LinearLayout rowOne;

    /**
     * Set only through setFragment in a concrete subclass; nothing in this class reads it.
     */
    protected IrAirconV1DetailFragment fragment;

    /**
     * Parameter order differs from field order: rows come before labels here, so a caller must
     * pass views in this order or the final fields end up pointing at the wrong widgets.
     */
    protected AirconSceneBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconOne,
                                 ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                                 ImageView iconFive, ImageView iconSix, ImageView iconSeven,
                                 LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
                                 LinearLayout rowFour, TextView labelOne, TextView labelTwo,
                                 TextView labelThree, TextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setFragment(IrAirconV1DetailFragment fragment);

}
