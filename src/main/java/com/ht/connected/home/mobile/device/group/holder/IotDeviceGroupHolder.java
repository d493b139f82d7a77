/*
 * Renders a device group row, the header of an expandable device list, and routes its
 * interactions. refresh binds the holder and group item, syncs the expand indicator, and picks a
 * connected or disconnected card style by whether the group has child items. It then lets
 * DeviceTraitBinder fill the trait views with this holder as the click listener. Favorite toggles
 * update the group's checked flag, trait clicks are posted as a ControlDeviceEvent on the default
 * EventBus, and other clicks go to the base holder.
 */
package com.ht.connected.home.mobile.device.group.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.DeviceGroupBinding;
import com.ht.connected.home.mobile.device.protocol.event.ControlDeviceEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import org.greenrobot.eventbus.EventBus;

public class IotDeviceGroupHolder extends GroupItemHolder<DeviceGroupBinding, DeviceGroupItem> implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	public IotDeviceGroupHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Static, so it needs no holder instance; it forwards to DeviceGroupItem.showDeivceIconDetail
	 * with the boolean argument fixed to false.
	 */
	public static void showIconDetail(ImageView iconImage, BaseCommonGroupItem.ConnectionType connectedType, Device device, BaseCommonGroupItem.DeviceStatus deviceStatus) {

		DeviceGroupItem.showDeivceIconDetail(iconImage, connectedType, device, false, deviceStatus);

	}

	@Override
	protected void refresh(){

		getBinding().setItem(this);
		getBinding().setGroupItem(getGroup());
		getBinding().executePendingBindings();

		// Set on every refresh so the indicator follows isExpanded() each time the row is rebound.
		getBinding().indicator.setExpandedState(isExpanded());

		applyDefaultMargins(getBinding().cardView);

		// A group with at least one child gets the regular group style; an empty list of size 0
		// falls through to the disconnected look.
		if (getGroup().getBaseCommonChildItem().size() > 0) {
			applyGroupStyle(getBinding().cardView, getBinding().badgeImage, getBinding().iconImage);

		} else {
			// No child items: show the card as disconnected.
			getBinding().cardView.setCardElevation(CommonUtils.dpToPx(context, 2.0F));
			getBinding().cardView.setRadius(CommonUtils.dpToPx(context, 5.0F));
			getBinding().iconImage.setBackgroundResource(R.drawable.background_disconnect);

		}

		applyDraggableStyle(getBinding().cardView, getBinding().badgeImage);

		getBinding().tbFavorite.setOnCheckedChangeListener(this);

		DeviceTraitBinder.bindTraitList(context, getGroup().getConnectedType(), getGroup().getInstalledType(), getGroup().getProtocol(), getGroup().getDevice(),
				getGroup().getDevice().getTraits(), getBinding().moreToggle, getBinding().removeBtn, getBinding().editNicknameBtn,
				getBinding().topText, getBinding().bottomText, getBinding().topContent, this);
		Logger.d("TAG update IotDeviceGroupHolder");
		DeviceTraitBinder.refreshTraitViews(getBinding().moreToggle, getBinding().removeBtn, getBinding().editNicknameBtn, getBinding().firstRow,
				getBinding().firstValue, getBinding().title, getBinding().secondValue);

		// Content clicks are enabled only while the row isn't highlighted; each rebind re-applies
		// this from the current isHighlighted value.
		getBinding().contentLayout.setClickable(!isHighlighted);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView.getId() == R.id.tb_favorite) {
			getGroup().setChecked(isChecked);
		}
	}

	@Override
	public void onClick(View v) {
		// The row's binding routes its own views (content, modify button) here too; they carry no
		// Protocols tag and are the group item's clicks. Trait views carry their Protocols tag.
		if (!(v.getTag() instanceof Protocols)) {
			super.onClick(v);
			return;
		}
		Protocols protocols = (Protocols) v.getTag();
		Logger.d("protocols : " + protocols.toString());
		EventBus.getDefault().post(new ControlDeviceEvent(ControlDeviceEvent.ControlDeviceAction.CONTROL_DEVICE_CLICKED, protocols));
	}
}
