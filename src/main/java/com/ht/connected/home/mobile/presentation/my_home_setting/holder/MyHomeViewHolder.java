/*
 * Binds one home to a card row and turns taps on it into MyHomeEvent posts on the default
 * EventBus. refresh pushes the holder and home into the data binding, then styles the card by home
 * type. onClick posts MY_HOME_DETAIL for the card and MY_HOME_SELECTED for the select button, and
 * ignores both while the row is being dragged or swiped.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.holder;

import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ItemMyHomeGroupBinding;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;

import org.greenrobot.eventbus.EventBus;

public class MyHomeViewHolder extends GroupItemHolder<ItemMyHomeGroupBinding, MyHomeItem> {

    public MyHomeViewHolder(View view) {
        super(view);
    }

    @Override
    protected void refresh() {
        // The holder itself is bound as the presentation model. executePendingBindings applies the
        // item at once rather than on a later frame, before the views are restyled below.
        getBinding().setPresentationModel(this);
        getBinding().setItem(getGroup());
        getBinding().executePendingBindings();
        getBinding().setSelected(isDragging);
        getBinding().indicator.setExpandedState(isExpanded());

        applyDefaultMargins(getBinding().cardView);

        // Reusing the current typeface keeps its family and only forces bold.
        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);

        if (isDragging) {
            getBinding().contentFrame.setForeground(null);
        }

        // Both branches set the same five properties, so a holder reused for a home of the other
        // type keeps no badge, background or text colour from before. APT homes get white text on
        // the gradient, and all others get black.
        if (group.getHomeType() == MyHomeItem.HomeType.APT) {
            getBinding().badgeImage.setBackgroundResource(R.drawable.common_icon_apt_white);
            getBinding().iconImage.setBackground(context.getResources().getDrawable(R.drawable.background_apt_gradation, null));
            getBinding().titleText.setTextColor(context.getResources().getColor(R.color.color_text_white));
            getBinding().subtitleText.setTextColor(context.getResources().getColor(R.color.color_text_white));
            getBinding().statusText.setTextColor(context.getResources().getColor(R.color.color_text_white));
        } else {
            getBinding().badgeImage.setBackgroundResource(R.drawable.common_icon_home_default);
            getBinding().iconImage.setBackground(context.getResources().getDrawable(R.drawable.background_my_home, null));
            getBinding().titleText.setTextColor(context.getResources().getColor(R.color.color_text_black));
            getBinding().subtitleText.setTextColor(context.getResources().getColor(R.color.color_text_black));
            getBinding().statusText.setTextColor(context.getResources().getColor(R.color.color_text_black));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.container:
                // A drag or swipe that ends on the card is not taken as a tap.
                if (isDragging || isSwiping) {
                    return;
                }
                EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_DETAIL, group));
                break;
            case R.id.btn_select:
                // Tapping select on the home that is already selected posts nothing.
                if (isDragging || isSwiping || group.isSelected()) {
                    return;
                }
                EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_SELECTED, group));
                break;
            default:
                break;
        }
    }
}
