/*
 * Builds one row of the device detail list for a single trait of a device group item, and posts
 * taps on it to the EventBus. The constructor binds the row, lets DeviceTraitBinder fill the
 * action button and title, and then sets the detail text by trait type. The deviceId argument
 * works as a key selector for CumulativePower and as a numeric period id for PeriodPassword.
 * bindPeriodButton makes the divider clickable and stores a Protocols object in its tag. onClick
 * then posts either that tag or, for PeriodPassword, a freshly built Protocols with the matched
 * period map.
 */
package com.ht.connected.home.mobile.presentation.device_detail.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.GroupItemBinding;
import com.ht.connected.home.mobile.presentation.device_detail.event.DeviceClickEvent;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class TraitItemView extends DeviceDetailBaseHolder<GroupItemBinding> implements View.OnClickListener {

    private DeviceGroupItem groupItem;
    private Trait trait;
    /**
     * Set only when a PeriodPassword entry matching deviceId is found. The PeriodPassword branch
     * of onClick reads it.
     */
    private HashMap<String, Object> periodMap;


    @SuppressLint("SetTextI18n")
    public TraitItemView(Context context, DeviceGroupItem groupItem, Trait trait, String deviceId) {
        super(context);
        this.groupItem = groupItem;
        this.trait = trait;
        getBinding().setDeviceDetail(this);
        getBinding().setGroupItem(groupItem);
        // The common binding runs first so the type-specific branches below can override the
        // title; for example, CumulativePower with "resetTime" clears it.
        DeviceTraitBinder.bindSingleTrait(context, getGroupItem().getConnectedType(),
                getGroupItem().getInstalledType(), getGroupItem().getProtocol(),
                getGroupItem().getDevice(), trait, getBinding().actionButton, getBinding().titleText);
        // Trait types not listed here get only the common binding above.
        switch (trait.getTraitType()) {
            case "Battery":
                getBinding().detailText.setText(context.getString(R.string.fragment_iot_device_detail_info_battery));
                break;
            case "CurrPower":
                getBinding().detailText.setText(context.getString(R.string.fragment_iot_device_detail_info_power));
                break;
            case "CumulativePower":
                // deviceId is compared with literal keys here. "amount" sets the cumulative power
                // label only if the trait value holds that key; otherwise nothing is set for this
                // row.
                if ("amount".equals(deviceId) && trait.getValue().containsKey("amount")) {
                    getBinding().detailText.setText(context.getString(R.string.fragment_iot_device_detail_info_cumulative_power));
                } else if ("resetTime".equals(deviceId) && trait.getValue().containsKey("resetTime")) {
                    // The status layout is only ever made visible here. When loading is false, its
                    // visibility is left as it is.
                    if (trait.getLoading()) {
                        getBinding().statusLayout.setVisibility(View.VISIBLE);
                    }
                    getBinding().detailText.setText(context.getString(R.string.fragment_iot_device_detail_info_cumulative_power_reset));
                    getBinding().countText.setVisibility(View.VISIBLE);
                    if (trait.getValue().containsKey("resetTime")) {
                        // The value is cast to String, so a resetTime that is not a string throws
                        // ClassCastException.
                        getBinding().countText.setText((String) trait.getValue().get("resetTime"));
                        bindPeriodButton();
                        getBinding().titleText.setText("");
                    }
                }
                break;
            case "PeriodPassword":
                // The divider is wired before the period lookup, so it is clickable even when no
                // period matches.
                bindPeriodButton();
                // deviceId holds the numeric id of the period entry to show
                HashMap<String, Object> valuePeriodMap = null;
                for (HashMap<String, Object> targetPeriod : trait.valueList) {
                    // Period ids arrive as Double, which is why they are cast to double and then
                    // to int. For example, an id of 3.0 becomes 3 and matches deviceId "3".
                    // Integer.parseInt throws if deviceId is not numeric, and the first matching
                    // entry wins.
                    if (targetPeriod.containsKey("id") && ((int) ((double) targetPeriod.get("id"))) == Integer.parseInt(deviceId)) {
                        valuePeriodMap = targetPeriod;
                        break;
                    }
                }
                if (valuePeriodMap != null) {
                    periodMap = valuePeriodMap;
                    if (periodMap.containsKey("nickname")) {
                        getBinding().detailText.setText((String) periodMap.get("nickname"));
                    }
                    if (periodMap.containsKey("state")) {
                        String state = (String) periodMap.get("state");
                        // Only beginning_pw and remove_pw show the error mark with 10dp padding
                        // and dim all three texts. expire_pw and any other state set the same
                        // cleared, enabled look.
                        switch (state) {
                            case "beginning_pw":
                            case "remove_pw":
                                getBinding().detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.comm_icon_inputerror_mark, 0);
                                getBinding().detailText.setCompoundDrawablePadding(CommonUtils.dpToPx(getContext(), 10.0F));
                                CommonUtils.setEnabledWithAlpha(getBinding().detailText, false);
                                CommonUtils.setEnabledWithAlpha(getBinding().titleText, false);
                                CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, false);
                                break;
                            case "expire_pw":
                                getBinding().detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                getBinding().detailText.setCompoundDrawablePadding(CommonUtils.dpToPx(getContext(), 0.0F));
                                CommonUtils.setEnabledWithAlpha(getBinding().detailText, true);
                                CommonUtils.setEnabledWithAlpha(getBinding().titleText, true);
                                CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, true);
                                break;
                            default:
                                CommonUtils.setEnabledWithAlpha(getBinding().detailText, true);
                                CommonUtils.setEnabledWithAlpha(getBinding().titleText, true);
                                CommonUtils.setEnabledWithAlpha(getBinding().subtitleText, true);
                                getBinding().detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                getBinding().detailText.setCompoundDrawablePadding(CommonUtils.dpToPx(getContext(), 0.0F));
                                break;
                        }
                    }
                    // A missing or empty date shows "-"; otherwise convertDateFormat formats it.
                    // The start date goes in the title and the end date in the subtitle.
                    String startTime = "-";
                    if (periodMap.containsKey("startDate") && !((String) periodMap.get("startDate")).isEmpty()) {
                        startTime = CommonUtils.convertDateFormat((String) periodMap.get("startDate"));
                    }
                    String endTime = "-";
                    if (periodMap.containsKey("endDate") && !((String) periodMap.get("endDate")).isEmpty()) {
                        endTime = CommonUtils.convertDateFormat((String) periodMap.get("endDate"));
                    }
                    getBinding().titleText.setVisibility(View.VISIBLE);
                    getBinding().subtitleText.setVisibility(View.VISIBLE);
                    getBinding().titleText.setText(startTime);
                    getBinding().subtitleText.setText(endTime);
                }
                break;
        }
    }

    public void bindPeriodButton() {
        // A new Protocols is built from the group's protocol, its device and this trait, then kept
        // as the divider's tag for the default branch of onClick.
        Protocols protocols = DeviceTraitBinder.createTraitProtocols(getGroupItem().getProtocol(), getGroupItem().getDevice(), trait);
        getBinding().divider.setTag(protocols);
        getBinding().divider.setOnClickListener(this);
        getBinding().iconView.setVisibility(View.VISIBLE);
        getBinding().divider.setVisibility(View.VISIBLE);
    }

    public DeviceGroupItem getGroupItem() {
        return groupItem;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_device_sub;
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is view_clicked is handled; other clicks are ignored.
        if (view.getId() == R.id.view_clicked) {
            switch (trait.getTraitType()) {
                case "PeriodPassword":
                    // PeriodPassword builds its own Protocols instead of reading the tag, and also
                    // sends periodMap. toString is called on periodMap first, so it has to be set
                    // by then.
                    final Protocols protocols = DeviceTraitBinder.createTraitProtocols(getGroupItem().getProtocol(), getGroupItem().getDevice(), trait);
                    com.orhanobut.logger.Logger.d("onClick valuePeriodMap : " + periodMap.toString());
                    EventBus.getDefault().post(new DeviceClickEvent(DeviceClickEvent.EventType.SUB_CONTAINER_CLICKED, protocols, periodMap));
                    break;
                default:
                    // The tag cast here is the Protocols that bindPeriodButton stored on the
                    // divider.
                    EventBus.getDefault().post(new DeviceClickEvent(DeviceClickEvent.EventType.CONTROL_DEVICE_CLICKED, (Protocols) view.getTag()));
            }
        }
    }
}
