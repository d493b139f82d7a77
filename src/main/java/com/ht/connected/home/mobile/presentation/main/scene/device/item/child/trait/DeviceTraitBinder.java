/*
 * Turns a device's traits into up to three button-and-text slot pairs of a device list row, and
 * tracks a per-trait loading state while a command is in flight. bindTraitList clears the slots
 * and expands and reorders the trait list in place. It then hands each trait to bindTrait, which
 * tags the slot with a one-device, one-trait Protocols wrapper, picks an icon or text from the
 * trait's value map, and sets click and dimming state. startLoading marks the traits a command
 * affects as loading and posts DeviceLoadingEvent keys of the form deviceId_TraitType on the
 * default EventBus; clearLoadingState and the finder methods clear the flag again.
 * refreshTraitViews reads the slot tags back to swap each slot for its loading view, and a null
 * tag on both views of a slot is what marks that slot as free.
 */
package com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.DeviceChildItem;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so callers use these helpers without an instance; nothing inherited is
 * overridden in this class.
 */
public class DeviceTraitBinder extends ConcreteChildData {

    /**
     * Single-slot variant that bypasses bindTrait. Both views are hidden first, so only Battery,
     * CumulativePower and CurrPower traits with an amount end up visible, as text. Every other
     * trait leaves the slot tagged but hidden, and no click listener or dimming is set here.
     */
    public static void bindSingleTrait(Context context, BaseCommonGroupItem.ConnectionType connectionType, BaseCommonGroupItem.DeviceStatus deviceStatus, Protocol protocol, Device device, Trait trait, ImageButton ibConcrete, TextView tvConcrete) {
        ibConcrete.setVisibility(View.GONE);
        tvConcrete.setVisibility(View.GONE);
        attachTraitTags(context, connectionType, deviceStatus, protocol, device, trait, ibConcrete, tvConcrete);
    }


    /**
     * The caller's traits list is changed in place by expandTraits and sortTraits, so afterwards
     * it holds the expanded, sorted traits. resetViews must run first because the loop below
     * treats a slot as free only when both its views have a null tag. Without it, a recycled row
     * would keep its old tags and refuse new traits.
     */
    public static void bindTraitList(Context context, BaseCommonGroupItem.ConnectionType connectionType, BaseCommonGroupItem.DeviceStatus deviceStatus, Protocol protocol, Device device, List<Trait> traits, ImageButton ibBtn1, ImageButton ibBtn2, ImageButton ibBtn3, TextView tvText1, TextView tvText2, TextView tvText3, View.OnClickListener clickListener) {

        resetViews(ibBtn1, ibBtn2, ibBtn3, tvText1, tvText2, tvText3);

        expandTraits(protocol, device, traits);
        sortTraits(device, traits);

        // Each trait goes into the first free slot. The six types bindTrait skips set no tag, so
        // the next trait reuses the same slot, and once all three slots are tagged any remaining
        // traits are dropped. Example: [OnOff, Battery, Brightness] binds OnOff to slot 1, skips
        // Battery, then binds Brightness to slot 2.
        for (Trait trait : traits) {
            if (ibBtn1.getTag() == null && tvText1.getTag() == null) {
                Logger.d("Device 1: " + device.getDeviceType() + "/ Trait : " + trait.getTraitType());
                bindTrait(context, connectionType, deviceStatus, protocol, device, trait, ibBtn1, tvText1, clickListener);
            } else if (ibBtn2.getTag() == null && tvText2.getTag() == null) {
                Logger.d("Device 2: " + device.getDeviceType() + "/ Trait : " + trait.getTraitType());
                bindTrait(context, connectionType, deviceStatus, protocol, device, trait, ibBtn2, tvText2, clickListener);
            } else if (ibBtn3.getTag() == null && tvText3.getTag() == null) {
                Logger.d("Device 3: " + device.getDeviceType() + "/ Trait : " + trait.getTraitType());
                bindTrait(context, connectionType, deviceStatus, protocol, device, trait, ibBtn3, tvText3, clickListener);
            }
        }
    }

    /**
     * The amount value must be a Double. The int cast drops the fraction, so 87.9 with unit "%"
     * gives "87 %" and without a unit gives "87". The two power types are rewritten below with the
     * full double, so 12.5 stays "12.5" plus the unit; other types keep the truncated text.
     */
    @SuppressLint("SetTextI18n")
    private static void bindAmountText(Context context, Device device, Trait trait, TextView tvConcrete) {
        int amount = (int) ((Double) trait.getValue().get("amount")).doubleValue();
        double doubleAmount = (Double) trait.getValue().get("amount");

        String text;
        if ( trait.getAttributes().containsKey("unit")) {
            text = amount + " " + trait.getAttributes().get("unit");
        } else {
            text = String.valueOf(amount);
        }

        tvConcrete.setText(text);
        switch (trait.getTraitType()) {
            case "Battery":
                // The test runs on the truncated value, so any amount above -2 and at most -1,
                // such as -1.5, shows the low-battery string instead of a number.
                if (amount == -1) {
                    tvConcrete.setText(context.getString(R.string.fragment_iot_device_detail_info_low));
                }
                break;
            case "CumulativePower":
            case "CurrPower":

                if ( trait.getAttributes().containsKey("unit")) {
                    text = doubleAmount + " " + trait.getAttributes().get("unit");
                } else {
                    text = String.valueOf(doubleAmount);
                }

                tvConcrete.setText(text);
                break;
        }

        tvConcrete.setVisibility(View.VISIBLE);
    }

    /**
     * The detect value must be a Boolean. The label pair depends on the device type, and any type
     * not listed uses the same DETECT/NONE pair as WATERLEAK_SENSOR.
     */
    private static void bindDetectText(Device device, Trait trait, TextView tvConcrete) {

        boolean detect = (boolean) trait.getValue().get("detect");

        String text;
        switch (device.getDeviceType()) {
            case "MOTION_SENSOR":

                text = (detect) ? "MOVE" : "STOP";
                tvConcrete.setText(text);
                break;

            case "SMOKE_SENSOR":
                text = (detect) ? "SMOKE" : "NONE";
                tvConcrete.setText(text);
                break;

            case "WATERLEAK_SENSOR":
            default:
                text = (detect) ? "DETECT" : "NONE";
                tvConcrete.setText(text);
                break;
        }

        tvConcrete.setVisibility(View.VISIBLE);
    }

    /**
     * Humidity is truncated the same way as amounts, so 45.8 becomes "45", followed by the unit if
     * the attributes hold one.
     */
    @SuppressLint("SetTextI18n")
    private static void bindHumidityText(Context context, Device device, Trait trait, TextView tvConcrete) {
        int humidity = (int) ((Double) trait.getValue().get("humidity")).doubleValue();
        String text;
        if ( trait.getAttributes().containsKey("unit")) {
            text = humidity + " " + trait.getAttributes().get("unit");
        } else {
            text = String.valueOf(humidity);
        }

        tvConcrete.setText(text);
        tvConcrete.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike humidity, the temperature keeps its decimals through Double's string form: 23.5
     * prints as "23.5" and a whole 23.0 prints as "23.0".
     */
    @SuppressLint("SetTextI18n")
    private static void bindTemperatureText(Context context, Device device, Trait trait, TextView tvConcrete) {
        double temperature = (Double) trait.getValue().get("temperature");
        String text;
        if ( trait.getAttributes().containsKey("unit")) {
            text = temperature + " " + trait.getAttributes().get("unit");
        } else {
            text = String.valueOf(temperature);
        }

        tvConcrete.setText(text);
        tvConcrete.setVisibility(View.VISIBLE);
    }

    /**
     * Walks the device groups in order and clears the loading flag of traits whose deviceNo-based
     * key matches traitWhere, returning as soon as a group's own device matches. All child items
     * are checked and each clears its own match, but find keeps only the latest child's result, so
     * the return after the loop depends on the last child alone. Items that are not DEVICE_ITEM
     * are skipped, and child items must be DeviceChildItem.
     */
    public static void clearLoadingState(String traitWhere, List<BaseCommonGroupItem> baseItems) {
        for (BaseCommonGroupItem groupItem : baseItems) {
            if (groupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                DeviceGroupItem deviceGroupItem = (DeviceGroupItem) groupItem;
                boolean find = matchTraitLoading(traitWhere, deviceGroupItem.getDeviceNo(), deviceGroupItem.getDevice().getTraits());
                if (find) return;
                List<BaseCommonChildItem> baseChildItems = deviceGroupItem.getBaseCommonChildItem();
                for (BaseCommonChildItem item : baseChildItems) {
                    DeviceChildItem childItem = (DeviceChildItem) item;
                    find = matchTraitLoading(traitWhere, childItem.getDeviceNo(), childItem.getDevice().getTraits());
                }
                if (find) return;
            }
        }
    }

    /**
     * traitWhere is split on underscores and only the first two parts are used, so "12_OnOff" and
     * "12_OnOff_Loading" both look for device id 12 and trait type OnOff. The first part must
     * parse as an int, and a second part must exist. Each group is checked on its own device and
     * then on its children, and the first hit wins. That hit has its loading flag cleared by
     * findTraitInDevice, which is why startLoading sets the flag after each lookup.
     */
    public static Trait findTraitInGroups(List<BaseCommonGroupItem> baseItems, String traitWhere) {
        if (traitWhere == null || traitWhere.isEmpty()) return null;

        String[] tempIDs = traitWhere.split("_");

        for (BaseCommonGroupItem groupItem : baseItems) {
            if (groupItem.getItemType() == BaseCommonGroupItem.ItemType.DEVICE_ITEM) {
                // 일반 디바이스
                DeviceGroupItem deviceGroupItem = (DeviceGroupItem) groupItem;
                Trait result;
                result = findTraitInDevice(deviceGroupItem.getDevice(), Integer.parseInt(tempIDs[0]), tempIDs[1]);
                if (result != null) return result;

                // 그룹디바이스
                result = findChildTrait(deviceGroupItem.getBaseCommonChildItem(), traitWhere);
                if (result != null) return result;
            }
        }

        return null;
    }


    /**
     * Repeats the split of traitWhere and checks each child's device in list order; every child
     * must be a DeviceChildItem.
     */
    private static Trait findChildTrait(List<BaseCommonChildItem> baseItems, String traitWhere) {
        if (traitWhere == null || traitWhere.isEmpty()) {
            return null;
        }

        String[] tempIDs = traitWhere.split("_");

        for (BaseCommonChildItem groupItem : baseItems) {
            DeviceChildItem childItem = (DeviceChildItem) groupItem;
            Trait result = findTraitInDevice(childItem.getDevice(), Integer.parseInt(tempIDs[0]), tempIDs[1]);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    /**
     * Matches on getDeviceId, not on the deviceNo that matchTraitLoading uses, and returns the
     * first trait of the given type. Finding a trait always resets its loading flag to false, so a
     * lookup also acts as a clear.
     */
    private static Trait findTraitInDevice(Device d, int deviceId, String traitName) {
        if (d.getDeviceId() == deviceId) {
            for (Trait trait : d.getTraits()) {
                if (trait.getTraitType().equals(traitName)) {
                    trait.setLoading(false);
                    return trait;
                }

            }
        }

        return null;
    }


    /**
     * Builds the key from deviceNo and each trait type. It accepts both the plain key and the
     * _Loading variant that startLoading posts for child switches: deviceNo 5 matches "5_OnOff"
     * and "5_OnOff_Loading". Only the first matching trait is cleared.
     */
    private static boolean matchTraitLoading(String traitWhere, int deviceNo, List<Trait> traits) {
        boolean find = false;
        for (Trait trait : traits) {
            String strTemp = deviceNo + "_" + trait.getTraitType();

            if (strTemp.equals(traitWhere) || (strTemp + "_Loading").equals(traitWhere)) {
                trait.setLoading(false);
                find = true;
                break;
            }
        }

        return find;
    }

    /**
     * Moves OpenClose to the front, ColorSetting and then Brightness to the end, and finally OnOff
     * to the very front, so OnOff ends up ahead of OpenClose. Example: [Brightness, ColorSetting,
     * OpenClose, OnOff, X] becomes [OnOff, OpenClose, X, ColorSetting, Brightness]. The scan keeps
     * only the last trait of each type it sees. Renamed types from expandTraits (0100OnOff, open,
     * close, stop, AllOn, AllOff) are not matched and keep their places.
     */
    private static void sortTraits(Device device, List<Trait> traits) {

        Trait onOffTrait = null;
        Trait openCloseTrait = null, colorTrait = null, brightTrait = null;

        for (Trait trait : traits) {
            switch (trait.getTraitType()) {
                case "OnOff":
                    onOffTrait = trait;
                    break;
                case "OpenClose":
                    openCloseTrait = trait;
                    break;
                case "ColorSetting":
                    colorTrait = trait;
                    break;
                case "Brightness":
                    brightTrait = trait;
                    break;
            }
        }

        if (openCloseTrait != null) {
            traits.remove(openCloseTrait);
            traits.add(0, openCloseTrait);
        }

        if (colorTrait != null) {
            traits.remove(colorTrait);
            traits.add(colorTrait);
        }

        if (brightTrait != null) {
            traits.remove(brightTrait);
            traits.add(brightTrait);
        }

        if (onOffTrait != null) {
            traits.remove(onOffTrait);
            traits.add(0, onOffTrait);
        }
    }


    /**
     * Light switches get the AllOn/AllOff slot icons and every other device type gets the
     * power-all variants. The name is stored on the trait with setCmdIcon before being resolved to
     * a drawable, so the trait carries the chosen icon afterwards.
     */
    private static void bindAllOnOffButton(Device device, Trait trait, ImageButton ibBtn) {

        switch (device.getDeviceType()) {
            case "MULTI_LIGHT_SWITCH":
            case "LIGHT_SWITCH":
                switch (trait.getTraitType()) {
                    case "AllOn":
                        trait.setCmdIcon("iot_icon_slot_btn_allon");
                        break;
                    case "AllOff":
                        trait.setCmdIcon("iot_icon_slot_btn_alloff");
                        break;
                }
                break;
            default:
                switch (trait.getTraitType()) {
                    case "AllOn":
                        trait.setCmdIcon("iot_icon_slot_btn_powerallon");
                        break;
                    case "AllOff":
                        trait.setCmdIcon("iot_icon_slot_btn_poweralloff");
                        break;
                }
                break;
        }
        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The on value must be a Boolean; true selects the power-on icon and false the power-off icon.
     */
    private static void bindPowerButton(Device device, Trait trait, ImageButton ibBtn) {
        trait.setCmdIcon(Boolean.valueOf(true).equals((boolean) trait.getValue().get("on")) ? "iot_slot_btn_power_on" : "iot_slot_btn_power_off");
        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }


    /**
     * The enabled value must be a Boolean; true picks the activity2 icon variant and false the
     * plain one.
     */
    private static void bindOtpButton(Device device, Trait trait, ImageButton ibBtn) {

        boolean updateEnabled = (boolean) trait.getValue().get("enabled");

        Logger.d("TEST OTP updateEnabled value : " + updateEnabled);

        trait.setCmdIcon(updateEnabled ? "common_icon_slot_otp_activity2" : "common_icon_slot_otp_activity");

        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Always draws the same brightness icon; the value map is not read.
     */
    private static void bindBrightnessButton(Device device, Trait trait, ImageButton ibBtn) {
        trait.setCmdIcon("iot_slot_btn_brightness");
        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Brightness is truncated before the test, so 0.4 counts as 0 and shows the power-off icon,
     * while 1.0 shows power-on. A negative value sets no icon, so whatever cmdIcon the trait
     * already had is drawn.
     */
    private static void bindBrightnessPowerButton(Device device, Trait trait, ImageButton ibBtn) {
        int brightness = (int) ((Double) trait.getValue().get("brightness")).doubleValue();

        if (brightness > 0) {
            trait.setCmdIcon("iot_slot_btn_power_on");
        } else if (brightness == 0) {
            trait.setCmdIcon("iot_slot_btn_power_off");
        }

        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Only the open and close types made by expandTraits set an icon; any other type draws the
     * trait's existing cmdIcon.
     */
    private static void bindCurtainButton(Device device, Trait trait, ImageButton ibBtn) {

        switch (trait.getTraitType()) {
            case "open":
                trait.setCmdIcon("iot_slot_btn_curtain_open");
                break;
            case "close":
                trait.setCmdIcon("iot_slot_btn_curtain_close");
                break;
        }

        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }

    private static void bindColorTempButton(Device device, Trait trait, ImageButton ibBtn) {
        trait.setCmdIcon("iot_slot_btn_colortemp");
        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }

    private static void bindCustomButton(Device device, Trait trait, ImageButton ibBtn) {
        trait.setCmdIcon("iot_slot_btn_custom");
        ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
        ibBtn.setVisibility(View.VISIBLE);
    }

    /**
     * openPercent is read, and must be a Double, before the device type is checked, so even
     * curtain-switch traits need it. A CURTAIN_SWITCH always gets the stop icon; its OpenClose
     * trait reaches here renamed to stop by expandTraits.
     */
    private static void bindOpenPercentButton(Device device, Trait trait, TextView tvConcret, ImageButton ibBtn) {
        int openPercent = (int) ((Double) trait.getValue().get("openPercent")).doubleValue();

        switch (device.getDeviceType()) {
            case "CURTAIN_SWITCH":
                trait.setCmdIcon("iot_slot_btn_curtain_stop");
                ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
                ibBtn.setVisibility(View.VISIBLE);
                return;
            default:
                // Writable traits become a power button: 0 shows the off icon, anything above 0
                // the on icon, and a negative value shows nothing. For example, openPercent 30
                // gives the power-on icon.
                if ("rw".equals(trait.getAccess())) {

                    if (openPercent == 0) {
                        // A close-only trait at 0 shows CLOSE text instead of a button. The
                        // visibility check relies on resetViews having hidden the text view, so
                        // VISIBLE here means the CLOSE text was just set.
                        if (trait.getAttributes().containsKey("closeOnly") &&
                                (boolean) trait.getAttributes().get("closeOnly")) {
                            tvConcret.setText("CLOSE");
                            tvConcret.setVisibility(View.VISIBLE);
                        }

                        if (tvConcret.getVisibility() == View.VISIBLE) {
                            return;
                        }

                        trait.setCmdIcon("iot_slot_btn_power_off");
                    } else if (openPercent > 0) {
                        trait.setCmdIcon("iot_slot_btn_power_on");
                    } else {
                        return;
                    }


                    ibBtn.setImageDrawable(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
                    ibBtn.setVisibility(View.VISIBLE);
                } else {
                    // Read-only traits show their state in the text view: door locks as a
                    // background icon for 0 or 100, and other devices as CLOSE or OPEN text. For
                    // any other percentage, such as 50, no icon or text is chosen, yet the text
                    // view is still made visible; a door lock then draws whatever cmdIcon the
                    // trait already held.
                    switch (device.getDeviceType()) {
                        case "DOORLOCK":
                            if (openPercent == 0) {
                                trait.setCmdIcon("common_icon_slot_btn_door_close_activity");
                            } else if (openPercent == 100) {
                                trait.setCmdIcon("common_icon_slot_btn_door_activity");
                            }
                            tvConcret.setBackground(CommonUtils.getDrawableByName(ibBtn.getContext(), trait.getCmdIcon()));
                            break;
                        default:
                            if (openPercent == 0) {
                                tvConcret.setText("CLOSE");
                            } else if (openPercent == 100) {
                                tvConcret.setText("OPEN");
                            }
                            break;
                    }

                    tvConcret.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds the slot tag. It holds one Protocol with the caller's protocol type, containing one
     * trimmed Device with only the id, type and gateway number, which in turn holds the given
     * trait. The trait object itself is added, not a copy, so later changes to its loading flag or
     * value are seen through the tag. updateLoadingView reads back the first protocol, device and
     * trait of this shape.
     */
    public static Protocols createTraitProtocols(Protocol protocol, Device device, Trait uiTrait) {
        Protocols traitProtocols = new Protocols();

        Protocol tProtocol = new Protocol();
        tProtocol.setProtocolType(protocol.protocolType);
        traitProtocols.getProtocols().add(tProtocol);

        Device tDevice = new Device();
        tDevice.setDeviceId(device.getDeviceId());
        tDevice.setDeviceType(device.getDeviceType());
        tDevice.setGatewayNo(device.getGatewayNo());
        tDevice.getTraits().add(uiTrait);
        tProtocol.getDevices().add(tDevice);

        return traitProtocols;
    }

    /**
     * Builds the same trimmed device and trait as createTraitProtocols, but returns it as a bare
     * Protocol without the Protocols wrapper.
     */
    public static Protocol createSingleTraitProtocol(Protocol protocol, Device device, Trait uiTrait) {
        Protocol tempProtocols = new Protocol();
        tempProtocols.setProtocolType(protocol.protocolType);

        Device tDevice = new Device();
        tDevice.setDeviceId(device.getDeviceId());
        tDevice.setDeviceType(device.getDeviceType());
        tDevice.setGatewayNo(device.getGatewayNo());
        tDevice.getTraits().add(uiTrait);

        tempProtocols.getDevices().add(tDevice);
        return tempProtocols;
    }

    /**
     * Both views get the same Protocols instance as their tag, which also marks the slot as used.
     * Only the three amount-based types get text here; connectionType and deviceStatus are not
     * read.
     */
    private static void attachTraitTags(Context context, BaseCommonGroupItem.ConnectionType connectionType, BaseCommonGroupItem.DeviceStatus deviceStatus, Protocol protocol, Device device, Trait trait, ImageButton ibBtn, TextView tvConcret) {

        Protocols uiTraitProtocol = createTraitProtocols(protocol, device, trait);

        ibBtn.setTag(uiTraitProtocol);
        tvConcret.setTag(uiTraitProtocol);

        switch (trait.getTraitType()) {
            case "Battery":
            case "CumulativePower":
            case "CurrPower":
                if (trait.getValue().containsKey("amount")) {
                    bindAmountText(context, device, trait, tvConcret);
                }
                break;
        }
    }

    /**
     * The six types in the first case return without tagging, coloring or setting a listener, so
     * bindTraitList leaves that slot free for the next trait. Every other type is tagged before
     * its icon or text is chosen, so even a trait that ends up with nothing to show still takes a
     * slot.
     */
    private static void bindTrait(Context context, BaseCommonGroupItem.ConnectionType connectionType, BaseCommonGroupItem.DeviceStatus deviceStatus, Protocol protocol, Device device, Trait trait, ImageButton ibBtn, TextView tvConcret, View.OnClickListener clickListener) {
        switch (trait.getTraitType()) {
            case "SetTemperature":
            case "FanSpeed":
            case "PeriodPassword":
            case "CumulativePower":
            case "CurrPower":
            case "Battery":
                break;
            default:
                Protocols uiTraitProtocol = createTraitProtocols(protocol, device, trait);
                ibBtn.setTag(uiTraitProtocol);
                tvConcret.setTag(uiTraitProtocol);
                switch (trait.getTraitType()) {
                    case "progressBrightness":
                    case "progressOpenPercent":
                        bindCustomButton(device, trait, ibBtn);
                        break;

                    case "Brightness":
                        bindBrightnessButton(device, trait, ibBtn);
                        break;

                    case "0100OnOff":
                        bindBrightnessPowerButton(device, trait, ibBtn);
                        break;


                    case "open":
                    case "close":
                        bindCurtainButton(device, trait, ibBtn);
                        break;

                    case "ColorSetting":
                        bindColorTempButton(device, trait, ibBtn);
                        break;

                    case "AllOn":
                    case "AllOff":
                        bindAllOnOffButton(device, trait, ibBtn);
                        break;

                    // For types without their own case, the value map decides, checked in this
                    // order: on, amount, temperature, humidity, openPercent, detect, enabled. A
                    // trait with both on and amount therefore shows only the power button, and one
                    // with none of these keys shows nothing.
                    default:

                        if (trait.getValue().containsKey("on")) {
                            bindPowerButton(device, trait, ibBtn);
                        } else if (trait.getValue().containsKey("amount")) {
                            bindAmountText(context, device, trait, tvConcret);
                        } else if (trait.getValue().containsKey("temperature")) {

                            // Temperature text is left out when the device also has a
                            // SetTemperature trait; the slot is still tagged, so it stays taken
                            // but empty.
                            boolean hasSetTemperature = false;
                            for (Trait t : device.getTraits()) {
                                if (t.getTraitType().equals("SetTemperature")) {
                                    hasSetTemperature = true;
                                    break;
                                }
                            }

                            if (!hasSetTemperature) {
                                bindTemperatureText(context, device, trait, tvConcret);
                            }

                        } else if (trait.getValue().containsKey("humidity")) {
                            bindHumidityText(context, device, trait, tvConcret);
                        } else if (trait.getValue().containsKey("openPercent")) {      // 커튼 stop
                            bindOpenPercentButton(device, trait, tvConcret, ibBtn);
                        } else if (trait.getValue().containsKey("detect")) {
                            bindDetectText(device, trait, tvConcret);
                        } else if (trait.getValue().containsKey("enabled")) {
                            bindOtpButton(device, trait, ibBtn);
                        }

                        break;
                }

                bindClickListener(deviceStatus, device, tvConcret, ibBtn, clickListener);


                // Connected devices in NORMAL or UNSUPPORTED state get no color filter and white
                // text. Disconnected devices and NONORMAL ones are drawn with the
                // color_bg_filter_color_opacity_30 color on both the button filter and the text.
                switch (deviceStatus) {
                    case NORMAL:
                    case UNSUPPORTED:
                        switch (connectionType) {
                            case CONNECTED:
                                ibBtn.clearColorFilter();
                                tvConcret.setTextColor(ContextCompat.getColor(context, R.color.color_text_white));
                                break;
                            case DISCONNECTED:
                                ibBtn.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.color_bg_filter_color_opacity_30, null));
                                tvConcret.setTextColor(ContextCompat.getColor(context, R.color.color_bg_filter_color_opacity_30));
                                break;
                        }
                        break;

                    case NONORMAL:
                        ibBtn.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.color_bg_filter_color_opacity_30, null));
                        tvConcret.setTextColor(ContextCompat.getColor(context, R.color.color_bg_filter_color_opacity_30));
                        break;
                }
                break;
        }
    }

    /**
     * Only the image button ever gets the listener. It is attached when deviceStatus is NORMAL or
     * UNSUPPORTED and the device status string is null, alive or sleep. Any other status string,
     * or NONORMAL, sets the listener to null.
     */
    private static void bindClickListener(BaseCommonGroupItem.DeviceStatus deviceStatus, Device device, TextView tvConcret, ImageButton ibBtn, View.OnClickListener clickListener) {
        switch (deviceStatus) {
            case NORMAL:
            case UNSUPPORTED:
                if (device.getStatus() == null ||
                        device.getStatus().equals("alive") ||
                        device.getStatus().equals("sleep")) {
                    ibBtn.setOnClickListener(clickListener);
                } else {
                    ibBtn.setOnClickListener(null);
                }
                break;
            case NONORMAL:
                ibBtn.setOnClickListener(null);
                break;
        }
    }


    /**
     * Hides all three loading views, then restores each slot from its tag; tags must be Protocols
     * or null for the casts. Every slot is passed slot one's tag as outProtocols. The Brightness
     * and ColorSetting branches below therefore look at the trait bound to slot one and expect
     * that slot to be tagged.
     */
    public static void refreshTraitViews(View v1, View v2, View v3, View itemView, View loading1, View loading2, View loading3) {
        loading1.setVisibility(View.GONE);
        loading2.setVisibility(View.GONE);
        loading3.setVisibility(View.GONE);

        Protocols tagProtocols1 = (Protocols) v1.getTag();
        Protocols tagProtocols2 = (Protocols) v2.getTag();
        Protocols tagProtocols3 = (Protocols) v3.getTag();

        updateLoadingView(tagProtocols1, v1, loading1, tagProtocols1);
        updateLoadingView(tagProtocols2, v2, loading2, tagProtocols1);
        updateLoadingView(tagProtocols3, v3, loading3, tagProtocols1);
    }

    /**
     * Pulls the first trait out of the tag's first protocol and first device. A null or empty tag
     * changes nothing, so the view keeps its visibility and its loading view stays hidden.
     */
    private static void updateLoadingView(Protocols tagProtocols1, View v1, View loading1, Protocols outProtocols) {
        Device tDevice = null;
        Trait tTrait = null;

        if (tagProtocols1 != null && tagProtocols1.getProtocols() != null
                && tagProtocols1.getProtocols().size() > 0) {
            Protocol tProtocol = tagProtocols1.getProtocols().get(0);

            if (tProtocol != null && tProtocol.getDevices() != null
                    && tProtocol.getDevices().size() > 0) {
                tDevice = tProtocol.getDevices().get(0);

                if (tDevice != null && tDevice.getTraits() != null
                        && tDevice.getTraits().size() > 0) {
                    tTrait = tDevice.getTraits().get(0);
                }

            }
        }

        if (tTrait != null) {
            Logger.d("Trait Loading : " + tTrait.getLoading());

            // A view that was showing becomes INVISIBLE so it keeps its space in the layout, while
            // a hidden one becomes GONE; the loading view is then shown in its place.
            if (tTrait.getLoading()) {
                Logger.d("Trait Loading true : " + tTrait.getTraitType() + ", device : " + tDevice.getDeviceId());

                if (v1.getVisibility() == View.VISIBLE) {
                    v1.setVisibility(View.INVISIBLE);
                } else {
                    v1.setVisibility(View.GONE);
                }
                loading1.setVisibility(View.VISIBLE);
            } else {

                // Once a trait is not loading, Brightness and ColorSetting check outProtocols'
                // device. A tag built by createTraitProtocols holds exactly one trait, so that
                // loop sees only slot one's trait. The check passes only when slot one holds an
                // OnOff trait with an on value, which is the slot sortTraits gives OnOff.
                switch (tTrait.getTraitType()) {
                    case "Brightness":
                        boolean isValue = false;
                        Device tempDevice = outProtocols.getProtocols().get(0).getDevices().get(0);

                        // only the first OnOff trait is looked at
                        for (Trait trait : tempDevice.getTraits()) {
                            if (trait.getTraitType().equals("OnOff")) {
                                if (trait.getValue().containsKey("on")) {
                                    Logger.d("TRAIT_TYPE_BRIGHTNESS isValue : " + (boolean) trait.getValue().get("on"));
                                    v1.setVisibility(View.VISIBLE);
                                    isValue = true;
                                }
                                break;
                            }
                        }

                        if (!isValue) {
                            // Without such an OnOff value, the view is shown for any brightness of
                            // 0 or more after truncation, while a negative brightness leaves the
                            // visibility as it was. The brightness value must be a Double.
                            int brightNess = (int) ((Double) tTrait.getValue().get("brightness")).doubleValue();
                            if (brightNess > 0 || brightNess == 0) {
                                v1.setVisibility(View.VISIBLE);
                            }
                        }

                        break;
                    case "ColorSetting":
                        // The view becomes visible whether on is true or false. Without an OnOff
                        // trait carrying on in slot one, the visibility is left unchanged.
                        Device tempDevice2 = outProtocols.getProtocols().get(0).getDevices().get(0);
                        for (Trait trait2 : tempDevice2.getTraits()) {
                            if (trait2.getTraitType().equals("OnOff")) {
                                if (trait2.getValue().containsKey("on")) {
                                    boolean isValue2 = (boolean) trait2.getValue().get("on");
                                    Logger.d("TRAIT_TYPE_COLOR_SETTING isValue : " + isValue2);
                                    if (!isValue2) {
                                        v1.setVisibility(View.VISIBLE);
                                    } else {
                                        v1.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    // Any other type is made visible, including a tagged slot whose bind chose
                    // nothing to show.
                    default:
                        v1.setVisibility(View.VISIBLE);
                        break;
                }

                loading1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears every piece of slot state the binders set: visibility, tag, image, listener, text and
     * background. The null tags are the free-slot marker bindTraitList tests, and the GONE text
     * views are what bindOpenPercentButton's visibility check relies on. Color filters and text
     * colors are left as they were.
     */
    private static void resetViews(ImageButton ibBtn1, ImageButton ibBtn2, ImageButton ibBtn3, TextView tvText1, TextView tvText2, TextView tvText3) {
        ibBtn1.setVisibility(View.GONE);
        ibBtn2.setVisibility(View.GONE);
        ibBtn3.setVisibility(View.GONE);
        ibBtn1.setTag(null);
        ibBtn2.setTag(null);
        ibBtn3.setTag(null);
        ibBtn1.setImageResource(0);
        ibBtn2.setImageResource(0);
        ibBtn3.setImageResource(0);
        ibBtn1.setOnClickListener(null);
        ibBtn2.setOnClickListener(null);
        ibBtn3.setOnClickListener(null);
        tvText1.setVisibility(View.GONE);
        tvText2.setVisibility(View.GONE);
        tvText3.setVisibility(View.GONE);
        tvText1.setText("");
        tvText2.setText("");
        tvText3.setText("");
        tvText1.setBackground(null);
        tvText2.setBackground(null);
        tvText3.setBackground(null);
        tvText1.setTag(null);
        tvText2.setTag(null);
        tvText3.setTag(null);
    }


    // 입력된 traits 의 trait type 에 따라 trait 을 확장하여 traits 에 추가.
    // 1) AllOnOff 조작 : AllOn / AllOff
    // 2) Curtain 조작 : open / close / stop
    // 3) OnOff 가 없는 Brightness : 0100OnOff
    private static void expandTraits(Protocol protocol, Device device, List<Trait> traits) {
        // At most one trait is expanded per call: the loop breaks after the first expansion, and
        // types it does not handle are skipped with continue. Originals are renamed in place
        // (OpenClose to stop, AllOnOff to AllOn), and no Brightness copy is made once a 0100OnOff
        // exists. Running this again on the same list therefore never expands the same trait
        // twice.
        Trait backupTrait = null, createTrait = null;
        Trait extendTraits = null;
        for (int i = 0; i < traits.size(); i++) {
            backupTrait = traits.get(i);
            createTrait = null;
            extendTraits = null;
            switch (backupTrait.getTraitType()) {
                // A Brightness trait with no OnOff or 0100OnOff partner gets a copy typed
                // 0100OnOff, which bindTrait draws as a power button from the brightness value. If
                // copy throws, nothing is added and the loop goes on.
                case "Brightness":
                    boolean isTraitOnOff = false, isTraitGroupOnOff = false;
                    for (Trait _trait : traits) {
                        if ("OnOff".equals(_trait.traitType)) {
                            isTraitOnOff = true;
                        }
                        if ("0100OnOff".equals(_trait.traitType)) {
                            isTraitGroupOnOff = true;
                        }
                    }
                    if (!isTraitOnOff && !isTraitGroupOnOff) {
                        try {
                            createTrait = backupTrait.copy();
                            createTrait.setTraitType("0100OnOff");
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Only curtain switches are split; an OpenClose trait on any other device stays as
                // it is and is later moved to the front by sortTraits. The split makes open and
                // close copies and renames the original to stop.
                case "OpenClose":
                    switch (device.getDeviceType()) {
                        case "CURTAIN_SWITCH":
                            break;
                        default:
                            continue;
                    }
                    try {
                        createTrait = backupTrait.copy();
                        createTrait.setTraitType("open");
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    try {
                        extendTraits = backupTrait.copy();
                        extendTraits.setTraitType("close");
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    backupTrait.setTraitType("stop");
                    break;
                // The original becomes AllOn and its copy AllOff, so one trait yields two buttons.
                case "AllOnOff":
                    backupTrait.setTraitType("AllOn");
                    try {
                        createTrait = backupTrait.copy();
                        createTrait.setTraitType("AllOff");
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    continue;
            }
            // 확장해서 생성된 trait 이 있으면, traits 에 추가.
            if (createTrait != null && extendTraits != null) {
                switch (backupTrait.getTraitType()) {
                    case "stop":
                        traits.add(createTrait);
                        traits.add(i, extendTraits);
                        break;
                    default:
                        traits.add(createTrait);
                        traits.add(extendTraits);
                        break;
                }
                break;  // 생성된 trait 이 2개 이므로, 버튼추가 for문 중단.
            } else if (createTrait != null) {
                switch (createTrait.traitType) {
                    case "0100OnOff":
                        traits.add(i, createTrait);
                        break;
                    default:
                        traits.add(createTrait);
                        break;
                }
                break;
            }
        }

        Logger.d("Device setTraitTag: " + device.getDeviceType() + "/ Traits : " + traits.toString());
    }

    /**
     * Marks the traits a command on uiTrait will change as loading, and posts one
     * DEVICE_LOADING_START event per key, each key built as deviceId_TraitType. Every lookup is
     * followed by setLoading(true) on its result, so each looked-up trait must exist in itemList
     * for that device id. The return is true for OnOff, 0100OnOff, AllOn, AllOff, open, close,
     * stop and FanSpeed, and false for Brightness, SetTemperature, ColorSetting and any other
     * type.
     */
    public static boolean startLoading(List<BaseCommonGroupItem> itemList, Device device, Trait uiTrait) {
        Logger.d("uiTrait.getTraitType() : " + uiTrait.getTraitType());

        int deviceId = device.getDeviceId();
        boolean isTwoDepth = false;
        switch (uiTrait.getTraitType()) {

            case "Brightness":

                // A Brightness command of 0 or below after truncation marks nothing and returns
                // false at once; for example, 0.6 truncates to 0.
                if ((int) ((Double) uiTrait.getValue().get("brightness")).doubleValue() > 0) {
                    findTraitInGroups(itemList, deviceId + "_Brightness").setLoading(true);
                    EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_Brightness"));
                } else {
                    return false;
                }

                break;

            case "0100OnOff":
                if ("0100OnOff".equals(uiTrait.traitType)) {

                    isTwoDepth = true;

                    // Truncated the same way as in the Brightness case, so a sent value of 0.5
                    // counts as 0 in the test below.
                    int brightness = (int) ((Double) uiTrait.getValue().get("brightness")).doubleValue();

                    findTraitInGroups(itemList, deviceId + "_0100OnOff").setLoading(true);
                    EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_0100OnOff"));


                    // brightness 제어인 경우에, brightness 값이 0 보다 클 때만 loading 처리.
                    if (brightness > 0) {
                        findTraitInGroups(itemList, deviceId + "_Brightness").setLoading(true);
                        EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_Brightness"));
                    }
                }

                break;
            case "AllOff":
            case "AllOn":

                isTwoDepth = true;

                // Either command marks both the AllOn and the AllOff trait of the device and posts
                // both keys.
                findTraitInGroups(itemList, deviceId + "_AllOn").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_AllOff").setLoading(true);

                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_AllOn"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_AllOff"));

                // Each child device's OnOff trait is then handled. A child already in the
                // commanded state (on for AllOn, off for AllOff) gets the _OnOff_Loading key and
                // any other child the plain _OnOff key; matchTraitLoading accepts both forms.
                // Every child OnOff trait is set to loading, even one without an on value.
                BaseCommonGroupItem groupItem = DeviceItemFactory.findDeviceItem(itemList, deviceId);

                if (groupItem != null) {
                    List<BaseCommonChildItem> baseChildItems = groupItem.getBaseCommonChildItem();
                    for (BaseCommonChildItem item : baseChildItems) {
                        DeviceChildItem childItem = (DeviceChildItem) item;
                        for (Trait trait : childItem.getDevice().getTraits()) {
                            if (trait.getTraitType().equals("OnOff")) {
                                if (trait.getValue().containsKey("on")) {
                                    if (uiTrait.getTraitType().equals("AllOn")) {
                                        if ((boolean) trait.getValue().get("on")) {
                                            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, childItem.getDevice().getDeviceId() + "_OnOff_Loading"));
                                        } else {
                                            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, childItem.getDevice().getDeviceId() + "_OnOff"));
                                        }
                                    } else {
                                        if (!(boolean) trait.getValue().get("on")) {
                                            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, childItem.getDevice().getDeviceId() + "_OnOff_Loading"));
                                        } else {
                                            EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, childItem.getDevice().getDeviceId() + "_OnOff"));
                                        }
                                    }
                                }
                                trait.setLoading(true);
                            }
                        }
                    }
                }

                break;


            case "OnOff":

                isTwoDepth = true;

                findTraitInGroups(itemList, deviceId + "_OnOff").setLoading(true);
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_OnOff"));

                Logger.d("device.getDeviceType() : " + device.getDeviceType());

                // Switching a VENTILATOR or HEATER also puts its FanSpeed or SetTemperature slot
                // into loading; other device types mark only OnOff.
                switch (device.getDeviceType()) {
                    case "VENTILATOR":
                        findTraitInGroups(itemList, deviceId + "_FanSpeed").setLoading(true);
                        EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_FanSpeed"));
                        break;
                    case "HEATER":
                        findTraitInGroups(itemList, deviceId + "_SetTemperature").setLoading(true);
                        EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_SetTemperature"));
                        break;
                }

                break;
            case "open":
            case "close":

                isTwoDepth = true;

                // Open and close are marked together whichever of the two was sent; stop, below,
                // additionally marks itself.
                findTraitInGroups(itemList, deviceId + "_open").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_close").setLoading(true);

                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_open"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_close"));
                break;
            case "stop":

                isTwoDepth = true;

                findTraitInGroups(itemList, deviceId + "_open").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_close").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_stop").setLoading(true);

                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_open"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_close"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_stop"));
                break;

            // SetTemperature and FanSpeed also mark the device's OnOff trait, but only FanSpeed
            // sets isTwoDepth to true.
            case "SetTemperature":

                findTraitInGroups(itemList, deviceId + "_OnOff").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_SetTemperature").setLoading(true);

                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_OnOff"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_SetTemperature"));
                break;


            case "FanSpeed":

                isTwoDepth = true;

                findTraitInGroups(itemList, deviceId + "_OnOff").setLoading(true);
                findTraitInGroups(itemList, deviceId + "_FanSpeed").setLoading(true);

                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_OnOff"));
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_FanSpeed"));
                break;

            // ColorSetting marks only itself and leaves isTwoDepth false.
            case "ColorSetting":
                findTraitInGroups(itemList, deviceId + "_ColorSetting").setLoading(true);
                EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_LOADING_START, deviceId + "_ColorSetting"));
                break;
        }

        return isTwoDepth;
    }

}
