/*
 * Holds the views of a protocol choice screen with one section for Zigbee and one for Z-Wave, each
 * with a layout, a host icon and a logo, plus a title. It also keeps the ProtocolSelectFragment
 * bound to the layout. A subclass supplies the seven views and implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select.ProtocolSelectFragment;

public abstract class ProtocolSelectBinding extends ViewDataBinding {

    // region variable
    protected ProtocolSelectFragment viewModel;
    // endregion

    // region view
    public final ImageView zigbeeHostIcon;
    /**
     * The four ImageViews come in per-protocol pairs, host icon then logo, with the same pattern
     * for Z-Wave.
     */
    public final ImageView zigbeeLogo;
    public final ImageView zwaveHostIcon;
    public final ImageView zwaveLogo;
    public final LinearLayout zigbeeLayout;
    public final LinearLayout zwaveLayout;
    public final TextView titleText;
    // endregion

    protected ProtocolSelectBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull ImageView zigbeeHostIcon,
            @NonNull ImageView zigbeeLogo,
            @NonNull ImageView zwaveHostIcon,
            @NonNull ImageView zwaveLogo,
            @NonNull LinearLayout zigbeeLayout,
            @NonNull LinearLayout zwaveLayout,
            @NonNull TextView titleText
    ) {
        // The four ImageViews and the two LinearLayouts share types, so Zigbee and Z-Wave views
        // passed in swapped order would compile and cross-wire the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.zigbeeHostIcon = zigbeeHostIcon;
        this.zigbeeLogo = zigbeeLogo;
        this.zwaveHostIcon = zwaveHostIcon;
        this.zwaveLogo = zwaveLogo;
        this.zigbeeLayout = zigbeeLayout;
        this.zwaveLayout = zwaveLayout;
        this.titleText = titleText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable ProtocolSelectFragment viewModel);
    // endregion
}
