/*
 * Holds final references to thirteen views: four TextViews, two ImageViews, two RelativeLayouts, a
 * LinearLayout, a ConstraintLayout, a plain View, a Button and an EditText. It also declares a
 * protected SeriesNumSearchFragment presenter. The views are set once in the constructor, and a
 * concrete subclass must implement setPresenter.
 */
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

public abstract class SeriesNumSearchBinding extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout addDeviceLayout;
    public final TextView resultHintText;
    public final ImageView searchIcon;
    public final TextView serialNoText;
    public final RelativeLayout resultLayout;
    public final LinearLayout searchingLayout;
    public final TextView resultText;
    public final ImageView searchingAnimView;
    public final Button searchButton;
    public final RelativeLayout serialInputLayout;
    public final EditText serialNoEdit;
    public final TextView errorText;
    // variables
    protected SeriesNumSearchFragment mPresenter;

    /**
     * Arguments are positional, and four TextView and two RelativeLayout parameters share types,
     * so passing, say, resultText where errorText belongs still compiles but binds the wrong view.
     * The argument order must match this list.
     */
    protected SeriesNumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ConstraintLayout addDeviceLayout
        , TextView resultHintText
        , ImageView searchIcon
        , TextView serialNoText
        , RelativeLayout resultLayout
        , LinearLayout searchingLayout
        , TextView resultText
        , ImageView searchingAnimView
        , Button searchButton
        , RelativeLayout serialInputLayout
        , EditText serialNoEdit
        , TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.addDeviceLayout = addDeviceLayout;
        this.resultHintText = resultHintText;
        this.searchIcon = searchIcon;
        this.serialNoText = serialNoText;
        this.resultLayout = resultLayout;
        this.searchingLayout = searchingLayout;
        this.resultText = resultText;
        this.searchingAnimView = searchingAnimView;
        this.searchButton = searchButton;
        this.serialInputLayout = serialInputLayout;
        this.serialNoEdit = serialNoEdit;
        this.errorText = errorText;
    }

    /**
     * Abstract; the subclass chooses whether assigning mPresenter also marks the binding dirty.
     */
    public abstract void setPresenter(SeriesNumSearchFragment Presenter);
}
