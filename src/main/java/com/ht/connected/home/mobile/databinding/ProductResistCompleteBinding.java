/*
 * Holds the views of a product-registration completion screen bound to a
 * HomewayRegistrationCompleteFragment. It groups two ConstraintLayouts for the product image and
 * default content, and three RelativeLayouts that include the C2C content block. It also holds two
 * icons, a product image, a device layout, and seven TextViews for labels, titles, description,
 * step text, device counts and device types. A subclass passes sixteen views by position and
 * implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.product_resist.scene.complete.HomewayRegistrationCompleteFragment;

public abstract class ProductResistCompleteBinding extends ViewDataBinding {

    // region variable
    protected HomewayRegistrationCompleteFragment viewModel;
    // endregion

    // region view
    public final ConstraintLayout layoutProductImage;
    public final ConstraintLayout layoutDefaultContent;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView ivProduct;
    public final LinearLayout layoutDevices;
    public final RelativeLayout relativeFirst;
    /**
     * layoutC2cContent sits between relativeFirst and relativeThird in the constructor, and the
     * three RelativeLayouts are told apart only by position.
     */
    public final RelativeLayout layoutC2cContent;
    public final RelativeLayout relativeThird;
    /**
     * Seven TextViews share one type, so the constructor's argument order alone keeps tvC2cLabel,
     * tvC2cTitle and the rest apart.
     */
    public final TextView tvC2cLabel;
    public final TextView tvC2cTitle;
    public final TextView descriptionText;
    public final TextView tvStepContext;
    public final TextView tvDeviceCounts;
    public final TextView tvDeviceTypes;
    public final TextView tvLabel;
    // endregion

    protected ProductResistCompleteBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ConstraintLayout layoutProductImage,
            @NonNull ConstraintLayout layoutDefaultContent,
            @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond,
            @NonNull ImageView ivProduct,
            @NonNull LinearLayout layoutDevices,
            @NonNull RelativeLayout relativeFirst,
            @NonNull RelativeLayout layoutC2cContent,
            @NonNull RelativeLayout relativeThird,
            @NonNull TextView tvC2cLabel,
            @NonNull TextView tvC2cTitle,
            @NonNull TextView descriptionText,
            @NonNull TextView tvStepContext,
            @NonNull TextView tvDeviceCounts,
            @NonNull TextView tvDeviceTypes,
            @NonNull TextView tvLabel
    ) {
        // Each of the sixteen non-null views is stored once, after the base class receives the
        // root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProductImage = layoutProductImage;
        this.layoutDefaultContent = layoutDefaultContent;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.ivProduct = ivProduct;
        this.layoutDevices = layoutDevices;
        this.relativeFirst = relativeFirst;
        this.layoutC2cContent = layoutC2cContent;
        this.relativeThird = relativeThird;
        this.tvC2cLabel = tvC2cLabel;
        this.tvC2cTitle = tvC2cTitle;
        this.descriptionText = descriptionText;
        this.tvStepContext = tvStepContext;
        this.tvDeviceCounts = tvDeviceCounts;
        this.tvDeviceTypes = tvDeviceTypes;
        this.tvLabel = tvLabel;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable HomewayRegistrationCompleteFragment viewModel);
    // endregion
}
