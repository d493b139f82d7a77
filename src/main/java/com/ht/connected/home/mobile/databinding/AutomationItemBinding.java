/*
 * Declares the abstract view holder behind an automation list item. The constructor receives every
 * view reference once, in a fixed parameter order, and keeps each one in a public final field, so
 * the views are never reassigned after construction. Five protected fields hold the values the
 * layout binds against: the AutomationItemHolder presenter, the AutomationItem, and three flags
 * for expanded, selected and hidden state. Callers push those values through the abstract setters,
 * which a concrete subclass implements.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.holder.AutomationItemHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

/**
 * Extends ViewDataBinding, so the super constructor receives the binding component, root view and
 * local field count before any view field is assigned.
 */
public abstract class AutomationItemBinding extends ViewDataBinding {
    public final Button button;
    public final ImageButton imageButton1;
    public final ImageButton imageButton2;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    /**
     * Typed only as View, so code using it can call only View methods unless it casts.
     */
    public final View view;

    /**
     * Custom ExpandableItemIndicator widget whose type comes from the app's own view library
     * rather than the platform.
     */
    public final ExpandableItemIndicator expandableItemIndicator;

    /**
     * Thirty-seven image views are numbered 1 to 37 in declaration order and match the constructor
     * parameters of the same names. A thirty-eighth follows the three linear layouts.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    public final ImageView imageView20;
    public final ImageView imageView21;
    public final ImageView imageView22;
    public final ImageView imageView23;
    public final ImageView imageView24;
    public final ImageView imageView25;
    public final ImageView imageView26;
    public final ImageView imageView27;
    public final ImageView imageView28;
    public final ImageView imageView29;
    public final ImageView imageView30;
    public final ImageView imageView31;
    public final ImageView imageView32;
    public final ImageView imageView33;
    public final ImageView imageView34;
    public final ImageView imageView35;
    public final ImageView imageView36;
    public final ImageView imageView37;

    /**
     * Three LinearLayout containers, assigned from the parameters that come right after
     * imageView37.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;

    public final ImageView imageView38;

    /**
     * The sole ToggleButton and a third ImageButton follow. This abstract class only stores their
     * references and never configures them.
     */
    public final ToggleButton toggleButton;

    public final ImageButton imageButton3;

    /**
     * Protected so the concrete subclass can read and write it; as an object field it starts as
     * null.
     */
    protected AutomationItemHolder presenter;
    /**
     * The three flags start false by Java default, and setExpanded, setSelected and setHidden are
     * the declared way to change them.
     */
    protected boolean expanded;
    protected boolean selected;
    protected boolean hidden;
    /**
     * Starts null, like the presenter, until a value is supplied.
     */
    protected AutomationItem item;

    /**
     * The two text views are declared after the state fields but are the last two constructor
     * parameters.
     */
    public final TextView textView1;
    public final TextView textView2;

    /**
     * Parameter order is the contract: each argument goes into the field with the matching name. A
     * caller that swaps two same-typed arguments, say imageView3 and imageView4, still compiles
     * but wires the wrong views. The View parameter is named view1 and is stored in the field
     * view.
     */
    protected AutomationItemBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageButton imageButton1, ImageButton imageButton2, CardView cardView, FrameLayout frameLayout, View view1, ExpandableItemIndicator expandableItemIndicator, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23, ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView27, ImageView imageView28, ImageView imageView29, ImageView imageView30, ImageView imageView31, ImageView imageView32, ImageView imageView33, ImageView imageView34, ImageView imageView35, ImageView imageView36, ImageView imageView37, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView38, ToggleButton toggleButton, ImageButton imageButton3, TextView textView1, TextView textView2) {
        // Java requires the superclass to be initialised before any of the view fields below are
        // filled.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.view = view1;
        this.expandableItemIndicator = expandableItemIndicator;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.imageView36 = imageView36;
        this.imageView37 = imageView37;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.imageView38 = imageView38;
        this.toggleButton = toggleButton;
        this.imageButton3 = imageButton3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Each abstract setter hands one bindable value to the concrete subclass. Nothing in this
     * class touches a view when they are called.
     */
    public abstract void setPresenter(AutomationItemHolder presenter);

    /**
     * The expanded, selected and hidden setters take plain booleans, so no null case arises for
     * them.
     */
    public abstract void setExpanded(boolean expanded);

    public abstract void setSelected(boolean selected);

    public abstract void setHidden(boolean hidden);

    /**
     * Accepts the AutomationItem to bind; this abstract declaration puts no null check in the way.
     */
    public abstract void setItem(AutomationItem item);
}
