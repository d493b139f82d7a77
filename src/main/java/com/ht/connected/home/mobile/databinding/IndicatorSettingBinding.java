/*
 * Declares the abstract binding for a layout with confirm and cancel buttons, an IndicatorSeekBar,
 * a value text view and the layouts around them. Its view-model slot is typed as
 * DeviceControlDialog, so setViewModel, which a subclass implements, gives bound expressions the
 * dialog itself rather than a separate model object. The constructor stores every view in a final
 * field.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.dialog.DeviceControlDialog;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class IndicatorSettingBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final IndicatorSeekBar seekBar;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final TextView valueView;
    // variables
    protected DeviceControlDialog mViewModel;

    protected IndicatorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , Button confirmButton
        , IndicatorSeekBar seekBar
        , LinearLayout contentLayout
        , RelativeLayout rootLayout
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.seekBar = seekBar;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.valueView = valueView;
    }
    public abstract void setViewModel(DeviceControlDialog ViewModel);
}
