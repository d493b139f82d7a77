/*
 * Abstract binding for the product_resist step screen that holds two image views, one linear
 * layout and six text views. A protected ProductReadyFragment field named step1 sits alongside
 * them, and a concrete subclass implements the single setter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.step.step1.ProductReadyFragment;

public abstract class ProductResistStepBinding extends ViewDataBinding {
    /**
     * imageView1 and imageView2 are separated by the linear layout in both field and parameter
     * order, so positional callers must keep that order.
     */
    public final ImageView imageView1;
    public final LinearLayout linearLayout;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Starts null by Java default.
     */
    protected ProductReadyFragment step1;

    protected ProductResistStepBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1, LinearLayout linearLayout, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.linearLayout = linearLayout;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Takes the ProductReadyFragment as presenter; how it is stored is left to the concrete
     * subclass.
     */
    public abstract void setPresenter(ProductReadyFragment presenter);
}
