/*
 * Renders one device child row in an expandable device list and turns its interactions into state
 * changes or bus events. refresh binds the holder and child item, styles the row, then hands the
 * device's traits and row views to DeviceTraitBinder with this holder as the click listener.
 * Favorite toggles update the child item's checked flag, and trait clicks are posted as a
 * ControlDeviceEvent on the default EventBus.
 */
package com.ht.connected.home.mobile.device.child.holder;

import android.view.View;
import android.widget.CompoundButton;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.ui.child.holder.ChildItemHolder;
import com.ht.connected.home.mobile.databinding.ItemDeviceChildBinding;
import com.ht.connected.home.mobile.device.protocol.event.ControlDeviceEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;

import org.greenrobot.eventbus.EventBus;

public class IotDeviceChildHolder extends ChildItemHolder<ItemDeviceChildBinding, DeviceGroupItem, DeviceChildItem>
		implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	public IotDeviceChildHolder(View itemView) {
		super(itemView);
	}

	@Override
	protected void refresh() {
		getBinding().setDeviceGroupItem(this);
		getBinding().setDeviceChildItem(getChild());
		// Applies the bindings now instead of on the next frame, so the views already hold the
		// child's values when the styling and trait binding below run.
		getBinding().executePendingBindings();

		updateChildStyle(getBinding().colon, getBinding().colon2, getBinding().idleTitle);

		getBinding().tbFavorite.setOnCheckedChangeListener(this);

		DeviceTraitBinder.bindTraitList(context, getChild().getConnectedType(), getGroup().getInstalledType(), getChild().getProtocol(), getChild().getDevice(),
				getChild().getDevice().getTraits(), getBinding().moreToggle, getBinding().removeBtn, getBinding().editNicknameBtn,
				getBinding().topText, getBinding().bottomText, getBinding().topContent, this);
		Logger.d("TAG update IotDeviceChildHolder");
		DeviceTraitBinder.refreshTraitViews(getBinding().moreToggle, getBinding().removeBtn, getBinding().editNicknameBtn, getBinding().container,
				getBinding().id1, getBinding().id2, getBinding().id3);

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the favorite toggle writes to the child item; any other button reporting here is
		// ignored.
		if (buttonView.getId() == R.id.tb_favorite) {
			getChild().setChecked(isChecked);
		}
	}

	@Override
	public void onClick(View v) {

		// The clicked view's tag must be a Protocols; it becomes the payload of the control event
		// posted below.
		Protocols protocols = (Protocols) v.getTag();
		Logger.d("protocols : " + protocols.toString());
		EventBus.getDefault().post(new ControlDeviceEvent(ControlDeviceEvent.ControlDeviceAction.CONTROL_DEVICE_CLICKED, protocols));
	}
}
