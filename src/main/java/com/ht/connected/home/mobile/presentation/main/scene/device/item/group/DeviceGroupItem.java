/*
 * Models one group-level device row in a device list and supplies a static helper that draws a
 * device's icon and reports its active trait. showDeivceIconDetail picks the detail or list icon
 * from the Device. It then fades or tints that icon by device status and connection and, on the
 * detail page, returns the trait that the device type treats as current. The instance part holds
 * the Device, Protocol, product id, device number and installed status beside the common group
 * item fields.
 */
package com.ht.connected.home.mobile.presentation.main.scene.device.item.group;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import com.orhanobut.logger.Logger;

/**
 * 设备列表条目
 * 设备列表条目实体类（设备）
 */
public class DeviceGroupItem extends BaseCommonGroupItem {

    private int deviceNo;
    /**
     * Starts as NORMAL, so a new group item reports a normal status until it is set.
     */
    private BaseCommonGroupItem.DeviceStatus installedType = BaseCommonGroupItem.DeviceStatus.NORMAL;
    private Device device;
    /**
     * Defaults to an empty string, so getProductId returns non-null until it is explicitly set to
     * null.
     */
    private String productId = "";//产品Id
    private Protocol protocol;


    /**
     * New items are always typed DEVICE_ITEM.
     */
    public DeviceGroupItem() {
        setItemType(ItemType.DEVICE_ITEM);
    }

    /**
     * 显示设备图标，并返回详情页中当前使用的特性
     */
    public static Trait showDeivceIconDetail(ImageView image, ConnectionType connection, Device device, boolean detailPage, DeviceStatus deviceStatus) {
        // Stays null unless the detail page is shown and a trait matches the device type, so
        // callers in list mode always get null.
        Trait currentTrait = null;
        if (detailPage) {
            // The device and its trait list must be non-null here; the loop does not stop at a
            // match, so with several matching traits the last one in list order is returned.
            for (int i = 0; i < device.getTraits().size(); i++) {
                Trait currentTraitTemp = device.getTraits().get(i);
                Logger.d(currentTraitTemp.getTraitType());
                switch (device.getDeviceType()) {
                    //窗帘开关
                    case "CURTAIN_SWITCH":
                        switch (currentTraitTemp.getTraitType()) {
                            case "stop":
                                currentTrait = currentTraitTemp;
                                break;
                        }
                        break;
                    //调光开关
                    case "DIMMER_SWITCH":
                    //情感灯
                    case "EMOTIONAL_LIGHT":
                        switch (currentTraitTemp.getTraitType()) {
                            case "Brightness":
                            case "ColorSetting":
                                currentTrait = currentTraitTemp;
                                break;
                        }
                        break;
                    // For a gas valve no trait is returned; instead, the detail icon name is
                    // switched by the openPercent value, which must be stored as a Double.
                    case "GAS_VALVE":
                        if (currentTraitTemp.getValue() != null && currentTraitTemp.getValue().containsKey("openPercent")) {
                            // The cast truncates toward zero, so 0.0 and 0.6 both give 0 and the
                            // off icon, while 1.0 or 45.5 give the on icon.
                            int openPercent = (int) ((Double) currentTraitTemp.getValue().get("openPercent")).doubleValue();
                            device.setDeviceIconDetail(openPercent == 0 ? "iot_icon_detailpage_gas_valve_off" : "iot_icon_detailpage_gas_valve_on");

                        }
                        break;
                }
            }
            // Runs after the loop so that a gas valve icon chosen above is the one drawn.
            image.setImageDrawable(CommonUtils.getDrawableByName(image.getContext(), device.getDeviceIconDetail()));
        } else {
            Drawable drawablePic = CommonUtils.getDrawableByName(image.getContext(), device.getDeviceIcon());
            image.setImageDrawable(drawablePic);
        }

        // Detail pages show state through alpha and lists through a color filter; only the
        // property for the current mode is changed, and the other keeps its last value.
        if (deviceStatus != null) {
            switch (deviceStatus) {
                case NORMAL:
                case UNSUPPORTED:
                    // connection must be non-null for these statuses; a ConnectionType other than
                    // CONNECTED or DISCONNECTED leaves the image as it was.
                    switch (connection) {
                        case CONNECTED:
                            //设备在线
                            if (detailPage) {
                                image.setAlpha(1f);
                            } else {
                                image.clearColorFilter();
                            }
                            break;
                        case DISCONNECTED:
                            //设备离线
                            if (detailPage) {
                                image.setAlpha(0.1f);
                            } else {
                                image.setColorFilter(ResourcesCompat.getColor(image.getContext().getResources(), R.color.color_bg_filter_color, null));
                            }
                    }
                    break;

                // NONORMAL dims the icon whatever the connection.
                case NONORMAL:
                    if (detailPage) {
                        image.setAlpha(0.1f);
                    } else {
                        image.setColorFilter(ResourcesCompat.getColor(image.getContext().getResources(), R.color.color_bg_filter_color, null));
                    }
                    break;
            }
        } else {
            // With no status, the icon is shown undimmed in both modes.
            if (!detailPage) {
                image.clearColorFilter();
            } else {
                image.setAlpha(1f);
            }
        }

        return currentTrait;
    }

    public BaseCommonGroupItem.DeviceStatus getInstalledType() {
        return installedType;
    }

    public void setInstalledType(BaseCommonGroupItem.DeviceStatus installedType) {
        this.installedType = installedType;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(int deviceNo) {
        this.deviceNo = deviceNo;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }


}
