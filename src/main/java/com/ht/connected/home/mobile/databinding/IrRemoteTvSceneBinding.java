/*
 * Holds final references to twenty-eight views of a TV remote scene layout: twelve ImageViews,
 * nine LinearLayouts, a TableLayout with two TableRows, and four TextViews. It also declares a
 * protected IrTVDetailFragment presenter. The views are fixed at construction, and a concrete
 * subclass must implement setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv.IrTVDetailFragment;

public abstract class IrRemoteTvSceneBinding extends ViewDataBinding {
    /**
     * The numbered fields correspond one to one with constructor parameters of the same name, so
     * imageView1 is always the first ImageView argument.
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
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final TableLayout tableLayout;
    public final TableRow tableRow1;
    public final TableRow tableRow2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    // variables
    protected IrTVDetailFragment mPresenter;

    /**
     * Parameters are positional and many share a type, so a caller that swaps two ImageViews or
     * two LinearLayouts still compiles but wires the wrong views. Arguments must follow this list
     * exactly, and _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected IrRemoteTvSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , ImageView imageView7
        , ImageView imageView8
        , ImageView imageView9
        , ImageView imageView10
        , ImageView imageView11
        , ImageView imageView12
        , LinearLayout linearLayout1
        , LinearLayout linearLayout2
        , LinearLayout linearLayout3
        , LinearLayout linearLayout4
        , LinearLayout linearLayout5
        , LinearLayout linearLayout6
        , LinearLayout linearLayout7
        , LinearLayout linearLayout8
        , LinearLayout linearLayout9
        , TableLayout tableLayout
        , TableRow tableRow1
        , TableRow tableRow2
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.tableLayout = tableLayout;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Abstract, so each concrete binding decides how the presenter is stored and whether setting
     * it schedules a rebind.
     */
    public abstract void setPresenter(IrTVDetailFragment Presenter);
}
