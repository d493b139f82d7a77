/*
 * Draws one homeway row in a grouped list and reports selection. refresh binds the item with this
 * holder as presenter, sets the expand indicator from the holder's state, and picks a card
 * background from the item's status type. A tap on the select button posts HOMEWAY_SELECTED on the
 * default EventBus, but only for a homeway that is not already selected.
 */
package com.ht.connected.home.mobile.feature.myhome.holder;

import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.HomewayItemBinding;
import com.ht.connected.home.mobile.feature.myhome.event.HomewayEvent;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;

import org.greenrobot.eventbus.EventBus;

public class HomewayViewHolder extends GroupItemHolder<HomewayItemBinding, HomewayItem> {

    public HomewayViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refresh() {
        getBinding().setPresenter(this);
        getBinding().setItem(getGroup());
        getBinding().executePendingBindings();

        // The indicator's expanded state follows isExpanded(), not any field of the item.
        getBinding().indicator.setExpandedState(isExpanded());

        // Every status other than STATUS_DEL_MANUAL and STATUS_LOST gets the normal background.
        // Setting a background on each refresh keeps a recycled row from keeping the previous
        // status's look.
        switch (getGroup().statusType){
            case STATUS_DEL_MANUAL:
                getBinding().frameLayout.setBackgroundResource(R.drawable.background_homeway_del_manual);
                break;
            case STATUS_LOST:
                getBinding().frameLayout.setBackgroundResource(R.drawable.background_homeway_lost);
                break;
            default:
                getBinding().frameLayout.setBackgroundResource(R.drawable.background_homeway);
                break;
        }
        applyDefaultMargins(getBinding().cardView);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first for every click, including the select button.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_select:
                // only post when the homeway is not already the selected one
                if(!getGroup().isSelected()){
                    EventBus.getDefault().post(new HomewayEvent(HomewayEvent.EventType.HOMEWAY_SELECTED,
                            getGroup(), position));
                }
                break;

        }
    }
}
