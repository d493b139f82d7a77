package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment;

/**
 * Protocol selection binding with four icons, two option layouts and a title. The fragment is
 * bound as viewModel.
 */
public abstract class ProtocolSelectBinding extends ViewDataBinding {

    // region variable
    protected ProtocolSelectFragment viewModel;
    // endregion

    // region view
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final LinearLayout optionFirst;
    public final LinearLayout optionSecond;
    public final TextView titleText;
    // endregion

    protected ProtocolSelectBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth,
            @NonNull LinearLayout optionFirst,
            @NonNull LinearLayout optionSecond,
            @NonNull TextView titleText
    ) {
        // The same-type arguments, four ImageViews and two LinearLayouts, are matched to fields by
        // position only.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.titleText = titleText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable ProtocolSelectFragment viewModel);
    // endregion
}
