/*
 * Holds the views of a history screen bound to a HistoryFragment. These are a select-all checkbox,
 * a back button, three FlexboxLayouts named for device, homeway and system, filter and home
 * containers, an empty-state layout, a scroll container, and several title and text views. A
 * subclass passes twenty-three views by position and implements setViewModel. Nineteen of them are
 * annotated non-null; the last four are not.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryFragment;

public abstract class SceneHistoryBinding extends ViewDataBinding {

    // region variable
    protected HistoryFragment viewModel;
    // endregion

    // region view
    public final CheckBox cbAll;
    public final ImageButton btnBack;
    /**
     * FlexboxLayout comes from the Google flexbox library, not the platform, and the three
     * instances differ only by name and constructor position.
     */
    public final FlexboxLayout flexDevice;
    public final FlexboxLayout flexHomeway;
    public final FlexboxLayout flexSystem;
    public final LinearLayout emptyLayout;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    /**
     * Six RelativeLayouts share the type, most of them named by position, so the constructor's
     * argument order is what separates them.
     */
    public final RelativeLayout layoutFilterContainer;
    public final RelativeLayout relativeFourth;
    public final RelativeLayout relativeFifth;
    public final RelativeLayout relativeSixth;
    public final ScrollView scrollContainer;
    public final TextView titleText;
    public final TextView tvTypeTitle;
    public final TextView dateText;
    /**
     * btnApply is typed as a TextView, not a Button, so only TextView methods apply without a
     * cast.
     */
    public final TextView btnApply;
    public final TextView countText;
    public final TextView tvTitle;
    public final android.widget.RelativeLayout layoutHomeContainer;
    public final android.widget.TextView tvHomeTitle;
    public final android.widget.TextView tvHomeSelect;
    public final android.widget.TextView tvAllTitle;
    // endregion

    protected SceneHistoryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull CheckBox cbAll,
            @NonNull ImageButton btnBack,
            @NonNull FlexboxLayout flexDevice,
            @NonNull FlexboxLayout flexHomeway,
            @NonNull FlexboxLayout flexSystem,
            @NonNull LinearLayout emptyLayout,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond,
            @NonNull RelativeLayout layoutFilterContainer,
            @NonNull RelativeLayout relativeFourth,
            @NonNull RelativeLayout relativeFifth,
            @NonNull RelativeLayout relativeSixth,
            @NonNull ScrollView scrollContainer,
            @NonNull TextView titleText,
            @NonNull TextView tvTypeTitle,
            @NonNull TextView dateText,
            @NonNull TextView btnApply,
            @NonNull TextView countText,
            @NonNull TextView tvTitle
        , android.widget.RelativeLayout layoutHomeContainer
        , android.widget.TextView tvHomeTitle
        , android.widget.TextView tvHomeSelect
        , android.widget.TextView tvAllTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four trailing fields are assigned first, out of declaration order. Each final field
        // is set exactly once, so the order has no effect on the result.
        this.tvAllTitle = tvAllTitle;
        this.tvHomeSelect = tvHomeSelect;
        this.tvHomeTitle = tvHomeTitle;
        this.layoutHomeContainer = layoutHomeContainer;
        this.cbAll = cbAll;
        this.btnBack = btnBack;
        this.flexDevice = flexDevice;
        this.flexHomeway = flexHomeway;
        this.flexSystem = flexSystem;
        this.emptyLayout = emptyLayout;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.layoutFilterContainer = layoutFilterContainer;
        this.relativeFourth = relativeFourth;
        this.relativeFifth = relativeFifth;
        this.relativeSixth = relativeSixth;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.tvTypeTitle = tvTypeTitle;
        this.dateText = dateText;
        this.btnApply = btnApply;
        this.countText = countText;
        this.tvTitle = tvTitle;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable HistoryFragment viewModel);
    // endregion
}
