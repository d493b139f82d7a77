package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.series_num_search.SeriesNumSearchFragment;

/**
 * Holds the views of the series number search layout plus the presenter variable. A subclass
 * implements setPresenter and the binding logic.
 */
public abstract class SeriesNumSearchBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final ImageView searchIcon;
    public final TextView hintText;
    public final RelativeLayout searchLayout;
    public final LinearLayout resultLayout;
    public final TextView resultText;
    public final ImageView clearIcon;
    public final Button searchButton;
    public final RelativeLayout inputLayout;
    public final EditText seriesNumEdit;
    public final TextView errorText;
    // variables
    protected SeriesNumSearchFragment mPresenter;

    /**
     * Views are assigned by position. Several parameters share a type: four TextViews, two
     * RelativeLayouts and two ImageViews. A subclass passing them in another order therefore
     * compiles but binds each field to the wrong view.
     */
    protected SeriesNumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ConstraintLayout contentLayout
        , TextView titleText
        , ImageView searchIcon
        , TextView hintText
        , RelativeLayout searchLayout
        , LinearLayout resultLayout
        , TextView resultText
        , ImageView clearIcon
        , Button searchButton
        , RelativeLayout inputLayout
        , EditText seriesNumEdit
        , TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.hintText = hintText;
        this.searchLayout = searchLayout;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.clearIcon = clearIcon;
        this.searchButton = searchButton;
        this.inputLayout = inputLayout;
        this.seriesNumEdit = seriesNumEdit;
        this.errorText = errorText;
    }

    public abstract void setPresenter(SeriesNumSearchFragment Presenter);
}
