/*
 * Holds one selectable automation product entry for a list: a checked flag, a display name and a
 * product type that defaults to TIME, plus a static helper that maps a type to its icon.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.item;

import android.widget.ImageView;

import com.ht.connected.home.mobile.R;

import lombok.Getter;
import lombok.Setter;

public class AutomationProductItem {

    @Setter
    private boolean isChecked;
    @Getter
    @Setter
    private String productName;
    @Getter
    @Setter
    private AutomationProductType productType = AutomationProductType.TIME;

    /**
     * 제품별 아이콘 세팅
     *
     * @param productType
     */
    public static void setProductIcon(ImageView imageView, AutomationProductType productType) {
        // Switching on a null type throws NullPointerException, and a constant without a case
        // leaves the image as it was. DEVICE_STATUS and CONTROL_DEVICES share one icon, as do
        // LOCATION_MODE and CHANGE_LOCATION_MODE.
        switch (productType) {
            case TIME:
                imageView.setImageResource(R.drawable.commom_icon_time_active);
                break;
            case DEVICE_STATUS:
                imageView.setImageResource(R.drawable.commom_icon_device_active);
                break;
            case MEMBER_LOCATION:
                imageView.setImageResource(R.drawable.common_icon_memberlocation_active);
                break;
            case LOCATION_MODE:
                imageView.setImageResource(R.drawable.common_icon_locationmode_active);
                break;
            case WEATHER:
                imageView.setImageResource(R.drawable.common_icon_weather_active);
                break;
            case CONTROL_DEVICES:
                imageView.setImageResource(R.drawable.commom_icon_device_active);
                break;
            case NOTIFY_MEMBERS:
                imageView.setImageResource(R.drawable.sidebar_icon_alarm_active2);
                break;
            case CHANGE_LOCATION_MODE:
                imageView.setImageResource(R.drawable.common_icon_locationmode_active);
                break;
        }
    }

    public boolean isChecked() {
        return isChecked;
    }


    /**
     * The parcel wrappers store these by name(), so renaming a constant changes what can be read
     * back; setProductIcon has a case for each of the eight.
     */
    public enum AutomationProductType {
        TIME, DEVICE_STATUS, MEMBER_LOCATION, LOCATION_MODE, WEATHER,
        CONTROL_DEVICES, NOTIFY_MEMBERS, CHANGE_LOCATION_MODE,
    }


}
