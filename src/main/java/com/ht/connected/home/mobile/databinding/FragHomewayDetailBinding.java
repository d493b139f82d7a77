/*
 * Gives typed public access to every view of the homeway detail layout and keeps the one layout
 * variable, the detail fragment, for a concrete binding to set. The subclass's private constructor
 * finds the views through mapBindings, casts each array slot and passes the views here in
 * parameter order. This class only stores them. The subclass's binding pass later reads button,
 * the two check boxes and some of the linear layouts to attach the fragment as click handler.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.homeway_detail.HomewayDetailFragment;

/**
 * Base binding for the homeway detail layout. Each view is a public final field, so callers reach
 * it without findViewById. The concrete subclass supplies the views and implements the variable
 * setter.
 */
public abstract class FragHomewayDetailBinding extends ViewDataBinding {
    /**
     * Gets slot 1 (btn_update) in the implementation. Its binding pass gives this button, both
     * check boxes and nine of the linear layouts the fragment's click listener.
     */
    public final Button button;
    /**
     * Slot 2 (cb_sip_push). It receives a click listener from the binding pass but no
     * checked-change listener.
     */
    public final CheckBox checkBox;
    public final CheckBox checkBox2;

    /**
     * Slot 4. Despite its type, it is not one of the numbered linearLayout fields, and it receives
     * no listener.
     */
    public final LinearLayout layout;
    /**
     * Slot 5, a child view. The layout root, also a RelativeLayout, stays private in the
     * implementation.
     */
    public final RelativeLayout relativeLayout;

    /**
     * imageView and imageView2 take slots 6 and 7; nothing is bound to either.
     */
    public final ImageView imageView;
    public final ImageView imageView2;

    /**
     * linearLayoutN takes slot N + 7, so linearLayout1 is slot 8 and linearLayout19 is slot 26.
     * The ids behind them vary; for example, linearLayout3 is ll_delete at slot 10.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    /**
     * linearLayout10 to linearLayout15 all get the click listener, while linearLayout16 to
     * linearLayout18 get none.
     */
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout18;
    /**
     * Slot 26 (ll_wifi_change), the last linear layout that gets the click listener.
     */
    public final LinearLayout linearLayout19;

    /**
     * Slot 27, between the linear layouts and the text views.
     */
    public final RelativeLayout relativeLayout2;

    /**
     * textViewN takes slot N + 27, so textView1 is slot 28 and textView22 is slot 49. The binding
     * pass never sets their text.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;

    /**
     * Typed as plain View and filled from slot 50, the highest slot, which is why the
     * implementation asks mapBindings for 51 slots.
     */
    public final View divider;

    /**
     * Layout variable; it stays null until setHomewayDetail is called.
     */
    protected HomewayDetailFragment homewayDetail;

    /**
     * Stores each view argument with no null check. Many arguments share a type (nineteen
     * LinearLayouts, twenty-two TextViews), so a swapped argument in the subclass call still
     * compiles but wires the wrong view to a field. localFieldCount goes unchanged to
     * ViewDataBinding, which sizes its tracking of observable fields by it.
     */
    protected FragHomewayDetailBinding(Object bindingComponent, View root, int localFieldCount, Button button, CheckBox checkBox, CheckBox checkBox2, LinearLayout layout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout linearLayout19, RelativeLayout relativeLayout2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, View dividerParam) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.layout = layout;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        // The parameter is named dividerParam, but the public field callers use is divider.
        this.divider = dividerParam;
    }

    /**
     * The concrete binding implements this; the argument becomes the value of the homewayDetail
     * variable that the layout reads.
     */
    public abstract void setHomewayDetail(HomewayDetailFragment presenter);
}
