/*
 * Binds a large detail layout for an automation device action to final fields: two check boxes,
 * four icons, five images, eleven linear and seven relative layouts, a seek bar, three titles, a
 * divider and four value pickers. A concrete subclass must pass all thirty-eight views to the
 * constructor in its exact parameter order. The constructor forwards the root and local field
 * count to ViewDataBinding and then stores each view once. The bound
 * AutomationDeviceThenDetailFragment is held separately in a nullable field and is changed only
 * through setViewModel, so callers set it after construction.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_then_detail.AutomationDeviceThenDetailFragment;

public abstract class DeviceThenDetailBinding extends ViewDataBinding {

    /**
     * Named viewModel but typed as the detail fragment; the constructor never assigns it, so it is
     * null until setViewModel runs.
     */
    @androidx.annotation.Nullable
    protected AutomationDeviceThenDetailFragment viewModel;

    @androidx.annotation.NonNull
    public final CheckBox checkBoxOne;
    @androidx.annotation.NonNull
    public final CheckBox checkBoxTwo;
    /**
     * Icon fields are declared in alphabetical order (Four, One, Three, Two), but the constructor
     * takes them in numeric order, so declaration position says nothing about argument position.
     */
    @androidx.annotation.NonNull
    public final ImageView iconFour;
    @androidx.annotation.NonNull
    public final ImageView iconOne;
    @androidx.annotation.NonNull
    public final ImageView iconThree;
    @androidx.annotation.NonNull
    public final ImageView iconTwo;
    /**
     * The image fields are numbered Five through Nine, and the constructor receives them in that
     * numeric order.
     */
    @androidx.annotation.NonNull
    public final ImageView imageEight;
    @androidx.annotation.NonNull
    public final ImageView imageFive;
    @androidx.annotation.NonNull
    public final ImageView imageNine;
    @androidx.annotation.NonNull
    public final ImageView imageSeven;
    @androidx.annotation.NonNull
    public final ImageView imageSix;
    @androidx.annotation.NonNull
    public final LinearLayout layoutEight;
    @androidx.annotation.NonNull
    public final LinearLayout layoutEleven;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFive;
    @androidx.annotation.NonNull
    public final LinearLayout layoutFour;
    @androidx.annotation.NonNull
    public final LinearLayout layoutNine;
    @androidx.annotation.NonNull
    public final LinearLayout layoutOne;
    @androidx.annotation.NonNull
    public final LinearLayout layoutSeven;
    @androidx.annotation.NonNull
    public final LinearLayout layoutSix;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTen;
    @androidx.annotation.NonNull
    public final LinearLayout layoutThree;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTwo;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeFive;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeFour;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeOne;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeSeven;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeSix;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeThree;
    @androidx.annotation.NonNull
    public final RelativeLayout relativeTwo;
    @androidx.annotation.NonNull
    public final SeekBar seekBar;
    @androidx.annotation.NonNull
    public final TextView titleOne;
    @androidx.annotation.NonNull
    public final TextView titleThree;
    @androidx.annotation.NonNull
    public final TextView titleTwo;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ValuePickerView pickerOne;
    @androidx.annotation.NonNull
    public final ValuePickerView pickerThree;
    @androidx.annotation.NonNull
    public final ValuePickerView pickerTwo;
    @androidx.annotation.NonNull
    public final ValuePickerView pickerFour;

    /**
     * Many parameters share a type: there are eleven LinearLayouts, seven RelativeLayouts and four
     * ValuePickerViews. Passing two same-typed views in the wrong order compiles without error but
     * binds each field to the wrong view, so callers must follow this parameter list exactly.
     */
    @SuppressWarnings("unchecked")
    protected DeviceThenDetailBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , android.widget.CheckBox checkBoxOne
        , android.widget.CheckBox checkBoxTwo
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.LinearLayout layoutOne
        , android.widget.LinearLayout layoutTwo
        , android.widget.LinearLayout layoutThree
        , android.widget.LinearLayout layoutFour
        , android.widget.LinearLayout layoutFive
        , android.widget.LinearLayout layoutSix
        , android.widget.LinearLayout layoutSeven
        , android.widget.LinearLayout layoutEight
        , android.widget.LinearLayout layoutNine
        , android.widget.LinearLayout layoutTen
        , android.widget.LinearLayout layoutEleven
        , android.widget.RelativeLayout relativeOne
        , android.widget.RelativeLayout relativeTwo
        , android.widget.RelativeLayout relativeThree
        , android.widget.RelativeLayout relativeFour
        , android.widget.RelativeLayout relativeFive
        , android.widget.RelativeLayout relativeSix
        , android.widget.RelativeLayout relativeSeven
        , android.widget.SeekBar seekBar
        , android.widget.TextView titleOne
        , android.widget.TextView titleTwo
        , android.widget.TextView titleThree
        , android.widget.ImageView imageFive
        , android.widget.ImageView imageSix
        , android.widget.ImageView imageSeven
        , android.widget.ImageView imageEight
        , android.widget.ImageView imageNine
        , android.view.View divider
        , com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView pickerOne
        , com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView pickerTwo
        , com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView pickerThree
        , com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.view.ValuePickerView pickerFour
        ) {
        // The super call must come first. Each of the thirty-eight final fields is then assigned
        // exactly once and never changes afterwards.
        super(bindingComponent, root, localFieldCount);
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        // Assignment goes by name, not position. Counting only view arguments, iconFour receives
        // the sixth (after checkBoxOne, checkBoxTwo, iconOne, iconTwo, iconThree), although it is
        // assigned first among the icons.
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        // Positionally, imageEight is the 32nd view argument: layouts take slots 7 to 17,
        // relatives 18 to 24, the seek bar 25, titles 26 to 28, and images Five to Nine slots 29
        // to 33.
        this.imageEight = imageEight;
        this.imageFive = imageFive;
        this.imageNine = imageNine;
        this.imageSeven = imageSeven;
        this.imageSix = imageSix;
        this.layoutEight = layoutEight;
        this.layoutEleven = layoutEleven;
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutNine = layoutNine;
        this.layoutOne = layoutOne;
        this.layoutSeven = layoutSeven;
        this.layoutSix = layoutSix;
        this.layoutTen = layoutTen;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.relativeFive = relativeFive;
        this.relativeFour = relativeFour;
        this.relativeOne = relativeOne;
        this.relativeSeven = relativeSeven;
        this.relativeSix = relativeSix;
        this.relativeThree = relativeThree;
        this.relativeTwo = relativeTwo;
        this.seekBar = seekBar;
        this.titleOne = titleOne;
        this.titleThree = titleThree;
        this.titleTwo = titleTwo;
        // The plain View divider is the 34th view argument, between imageNine and pickerOne.
        this.divider = divider;
        this.pickerOne = pickerOne;
        // pickerThree is assigned before pickerTwo here, but pickerTwo is the 36th view argument
        // and pickerThree the 37th. All four pickers share a type, so a swap at the call site
        // would go unnoticed.
        this.pickerThree = pickerThree;
        this.pickerTwo = pickerTwo;
        this.pickerFour = pickerFour;
    }
    /**
     * Named setViewModel even though it takes the fragment. It accepts null, matching the nullable
     * field it backs.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable AutomationDeviceThenDetailFragment viewModel);

}
