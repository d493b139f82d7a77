/*
 * Abstract binding base for a preset item layout. It exposes the icon and title views and holds
 * the PresetAdapter, the PresetItem and the item's position, each assigned through an abstract
 * setter that subclasses implement.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.feature.main.home.preset.adapter.PresetAdapter;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem;

public abstract class ItemPresetBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    protected PresetAdapter mPresetModel;

    protected PresetItem mItem;

    /**
     * An int, so it reads 0 until setPosition is called, unlike the two object variables, which
     * start null.
     */
    protected int mPosition;

    protected ItemPresetBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ImageView icon, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setPresetModel(@Nullable PresetAdapter presetModel);

    public abstract void setItem(@Nullable PresetItem item);

    public abstract void setPosition(int position);

}
