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

/**
 * History screen binding, with the HistoryFragment as viewModel. It holds a check box, a delete
 * button, emptyLayout and a scroll container, along with three flexbox layouts, six relative
 * layouts and six text views.
 */
public abstract class SceneHistoryBinding extends ViewDataBinding {

    // region variable
    protected HistoryFragment viewModel;
    // endregion

    // region view
    public final CheckBox checkBox;
    public final ImageButton deleteButton;
    public final FlexboxLayout flexboxFirst;
    public final FlexboxLayout flexboxSecond;
    public final FlexboxLayout flexboxThird;
    public final LinearLayout emptyLayout;
    public final RelativeLayout relativeFirst;
    public final RelativeLayout relativeSecond;
    public final RelativeLayout relativeThird;
    public final RelativeLayout relativeFourth;
    public final RelativeLayout relativeFifth;
    public final RelativeLayout relativeSixth;
    public final ScrollView scrollContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView countText;
    public final TextView footerText;
    // endregion

    protected SceneHistoryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull CheckBox checkBox,
            @NonNull ImageButton deleteButton,
            @NonNull FlexboxLayout flexboxFirst,
            @NonNull FlexboxLayout flexboxSecond,
            @NonNull FlexboxLayout flexboxThird,
            @NonNull LinearLayout emptyLayout,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout relativeSecond,
            @NonNull RelativeLayout relativeThird,
            @NonNull RelativeLayout relativeFourth,
            @NonNull RelativeLayout relativeFifth,
            @NonNull RelativeLayout relativeSixth,
            @NonNull ScrollView scrollContainer,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView countText,
            @NonNull TextView footerText
    ) {
        // Nineteen views are passed by position, and many share a type, such as the six
        // RelativeLayouts and six TextViews. Reordering arguments at a call site compiles but puts
        // views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.deleteButton = deleteButton;
        this.flexboxFirst = flexboxFirst;
        this.flexboxSecond = flexboxSecond;
        this.flexboxThird = flexboxThird;
        this.emptyLayout = emptyLayout;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.relativeFourth = relativeFourth;
        this.relativeFifth = relativeFifth;
        this.relativeSixth = relativeSixth;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
        this.footerText = footerText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable HistoryFragment viewModel);
    // endregion
}
