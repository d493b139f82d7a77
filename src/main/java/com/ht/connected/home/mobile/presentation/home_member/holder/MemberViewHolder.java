/*
 * Binds one home member card and turns taps on its container into MEMBER_CLICKED events on the
 * default EventBus, leaving clicks on other views to the parent holder.
 */
package com.ht.connected.home.mobile.presentation.home_member.holder;

import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.databinding.HomeMemberItemBinding;
import com.ht.connected.home.mobile.presentation.home_member.event.HomeMemberEvent;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;

import org.greenrobot.eventbus.EventBus;

public class MemberViewHolder  extends GroupItemHolder<HomeMemberItemBinding, HomeMemberItem> {
    public MemberViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Pushes presenter and item into the binding and flushes it at once, then applies drag and
     * expand state, default margins and a bold name font.
     */
    @Override
    protected void refresh() {
        getBinding().setPresenter(this);
        getBinding().setItem(getGroup());
        getBinding().executePendingBindings();
        getBinding().setExpanded(isDragging);
        getBinding().expandIndicator.setExpandedState(isExpanded());
        applyDefaultMargins(getBinding().card);
        getBinding().nameText.setTypeface(getBinding().nameText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container) {
            // Taps while a drag or swipe is in progress are dropped, so moving or swiping a card
            // does not also fire a member click.
            if (!isDragging && !isSwiping) {
                EventBus.getDefault().post(new HomeMemberEvent(HomeMemberEvent.EventType.MEMBER_CLICKED, group));
            }
        } else {
            super.onClick(v);
        }
    }
}
