/*
 * Abstract binding for one room-selection row. It holds an icon image, a frame layout and a name
 * text view, plus two variables: a RoomItemViewHolder presenter and a RoomItem. The views are
 * fixed in the constructor, and the two variables are filled through the subclass's setters.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.holder.RoomItemViewHolder;
import com.ht.connected.home.mobile.presentation.device_mode.scene.room_select.item.RoomItem;

public abstract class RoomSelectItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final FrameLayout frameLayout;
    public final TextView nameText;
    /**
     * Both variables start as null. Unlike the history row binding, this class offers no getter
     * for the item.
     */
    protected RoomItemViewHolder presenter;
    protected RoomItem item;

    /**
     * Calls ViewDataBinding first, then stores the three views, which stay fixed for the binding's
     * lifetime.
     */
    protected RoomSelectItemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconImage, FrameLayout frameLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.frameLayout = frameLayout;
        this.nameText = nameText;
    }

    /**
     * Abstract, like setItem below. Each setter is expected to fill its matching protected field.
     */
    public abstract void setPresenter(RoomItemViewHolder presenter);

    /**
     * Because there is no getter, the stored item can only be read from within the package or from
     * subclasses.
     */
    public abstract void setItem(RoomItem item);
}
