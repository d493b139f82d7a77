/*
 * Abstract binding base for an item layout. It exposes the icon, container, label and sub-label
 * views as public final fields and holds an EmergencyWidget model in mModel for subclasses to
 * fill.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.custom.EmergencyWidget;

public abstract class CustomItemBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final TextView label;

    public final TextView subLabel;

    protected EmergencyWidget mModel;

    protected CustomItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ImageView icon, final LinearLayout container, final TextView label,
                                final TextView subLabel) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.subLabel = subLabel;
    }

    /**
     * Implementations decide whether assigning the model also schedules a rebind.
     */
    public abstract void setModel(@Nullable EmergencyWidget model);

}
