/*
 * Binds one VisitCarItem into a list card. refresh pushes the holder and the item into the data
 * binding, sets the expand state and margins, then styles the slot by whether the visit date falls
 * on today. A visit dated today gets the default slot image and enabled views, and a visit on any
 * other day gets the expired image and disabled views.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.viewholder;

import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.VisitCarItemBinding;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.DateUtils;

import java.util.Calendar;

public class VisitCarViewHolder extends GroupItemHolder<VisitCarItemBinding, VisitCarItem> {

    public VisitCarViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void refresh() {
        getBinding().setPresenter(this);
        getBinding().setItem(getGroup());
        // setExpanded receives the dragging flag, while the expand layout below takes isExpanded.
        // executePendingBindings applies the binding at once, before the direct view changes that
        // follow.
        getBinding().setExpanded(isDragging);
        getBinding().executePendingBindings();

        getBinding().expandLayout.setExpandedState(isExpanded());

        applyDefaultMargins(getBinding().cardContainer);

        // isSameDay compares the current time with the visit's date time, so a visit dated
        // yesterday and one dated tomorrow are both styled as expired.
        if (DateUtils.isSameDay(Calendar.getInstance().getTimeInMillis(), getGroup().getVisitCar().getDateTime())) {
            getBinding().slotBackground.setBackgroundResource(R.drawable.common_icon_slot_car_default);
            // 슬롯의 시간이 만료되지 않은 경우에는 enable을 true로 설정
            CommonUtils.setEnabledWithAlpha(getBinding().slotBackground, true);
            CommonUtils.setEnabledWithAlpha(getBinding().titleText, true);
            CommonUtils.setEnabledWithAlpha(getBinding().reservationText, true);
        } else {
            getBinding().slotBackground.setBackgroundResource(R.drawable.common_icon_slot_car_expired);
            // 슬롯의 시간이 만료된 경우에는 enable을 false로 설정
            CommonUtils.setEnabledWithAlpha(getBinding().slotBackground, false);
            CommonUtils.setEnabledWithAlpha(getBinding().titleText, false);
            CommonUtils.setEnabledWithAlpha(getBinding().reservationText, false);
        }

        // 타이틀 bold 설정
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);

        // The label text and the formatted visit date are joined with one space.
        getBinding().reservationText.setText(context.getString(R.string.visit_car_reservation_data) + " " + DateUtils.formatDate(getGroup().getVisitCar().getDateTime()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        v.getId();
    }
}
