/*
 * Draws one IR remote row in a grouped list and picks its icon from the remote's type. The show-IR
 * button posts SHOW_IR_CLICKED on the default EventBus, and the favorite toggle writes its state
 * into the item. The first refresh saves the icon background set by the layout, so later refreshes
 * can restore it.
 */
package com.ht.connected.home.mobile.ui.ir.remote;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrRemoteItemBinding;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeItemEvent;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;

import org.greenrobot.eventbus.EventBus;

public class IrRemoteViewHolder extends GroupItemHolder<IrRemoteItemBinding, IrRemoteItem> implements CompoundButton.OnCheckedChangeListener {

    /**
     * The background of iconOne as inflated, captured once per holder.
     */
    private Drawable layoutIcon;
    private boolean layoutIconSaved;

    public IrRemoteViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refresh() {
        getBinding().setPresenter(this);
        getBinding().setRemoteItem(getGroup());
        getBinding().setExpanded(isDragging);
        getBinding().setChecked(isSwiping);
        getBinding().executePendingBindings();
        getBinding().indicator.setExpandedState(isExpanded());
        applyDefaultMargins(getBinding().card);
        getBinding().toggle.setOnCheckedChangeListener(this);
        // This runs before any branch below replaces the background; saving it on a later refresh
        // would capture a replaced icon instead.
        if (!layoutIconSaved) {
            layoutIcon = getBinding().iconOne.getBackground();
            layoutIconSaved = true;
        }
        // The type strings are matched exactly, and any other value gets the custom icon. A null
        // remoteType throws here. Because holders are recycled, the saved icon lets a fan row undo
        // a tv icon left from an earlier item.
        if ( getBinding().getRemoteItem().getIrEntity().remoteType.equals("tv") ) {
            getBinding().iconOne.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_ir_tv_activity, null));
        }else if ( getBinding().getRemoteItem().getIrEntity().remoteType.equals("aircon") ){
            getBinding().iconOne.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_ir_aircon_activity, null));
        }else if ( getBinding().getRemoteItem().getIrEntity().remoteType.equals("fan") ){
            // fan remotes show the icon set by the layout
            getBinding().iconOne.setBackground(layoutIcon);
        }else {
            getBinding().iconOne.setBackground(context.getResources().getDrawable(R.drawable.common_icon_slot_ir_custom_activity, null));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_show_ir) {
            EventBus.getDefault().post(new MainHomeItemEvent(MainHomeItemEvent.MainHomeItemEventType.SHOW_IR_CLICKED, getGroup()));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.tb_favorite) {
            // Only the item's checked flag changes here; nothing is posted on EventBus.
            getGroup().setChecked(isChecked);
        }
    }
}
