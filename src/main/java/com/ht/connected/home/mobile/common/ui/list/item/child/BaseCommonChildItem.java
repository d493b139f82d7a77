/*
 * Row model for a child item in the common expandable list, built on ConcreteChildData. It holds
 * the row's connection state, item kind, list mode, UI mode, a data key, a label and a checked
 * flag; BaseCommonChildItem$$Parcelable reads and writes these through the getters and setters
 * below. Two static helpers turn those enum values into view state: whether a row's command area
 * is visible and whether its connection image is dimmed by a color filter.
 */
package com.ht.connected.home.mobile.common.ui.list.item.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteChildData;

public class BaseCommonChildItem extends ConcreteChildData {

    /**
     * The Parcelable calls getuIType and setuIType by these exact names, so renaming them means
     * changing it too.
     */
    public void setuIType(BaseCommonGroupItem.UiType uIType) {
        this.uIType = uIType;
    }
    public BaseCommonGroupItem.UiType getuIType() {
        return this.uIType;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public String getLabel() {
        return this.label;
    }

    public void setConnectedType(BaseCommonGroupItem.ConnectionType connectedType) {
        // 기기 연결상태
        this.connectedType = connectedType;
    }
    public BaseCommonGroupItem.ConnectionType getConnectedType() {
        return this.connectedType;
    }

    public void setModeType(BaseCommonGroupItem.ListMode modeType) {
        this.modeType = modeType;
    }
    public BaseCommonGroupItem.ListMode getModeType() {
        return this.modeType;
    }

    public void setItemType(BaseCommonGroupItem.ItemType itemType) {
        this.itemType = itemType;
    }
    public BaseCommonGroupItem.ItemType getItemType() {
        return this.itemType;
    }

    public void setDataIdentifyKey(int dataIdentifyKey) {
        this.dataIdentifyKey = dataIdentifyKey;
    }
    public int getDataIdentifyKey() {
        return this.dataIdentifyKey;
    }


    // 연결 중일 때만 CMD 영역을 보여줌

    public static void showChildCmd(LinearLayout linearLayoutChildCmd, BaseCommonGroupItem.UiType havUIType) {
        // Switching on a null havUIType throws NullPointerException. Only CONNECTED shows the
        // command area; the three other listed modes hide it with GONE, and any unlisted value
        // leaves visibility as it was.
        switch (havUIType) {
            case CONNECTED: {
                linearLayoutChildCmd.setVisibility(View.VISIBLE);
                break;
            }
            case DISCONNECTED: {
                linearLayoutChildCmd.setVisibility(View.GONE);
                break;
            }

            case EDIT_MODE: {
                linearLayoutChildCmd.setVisibility(View.GONE);
                break;
            }
            case FAVORITE_MODE: {
                linearLayoutChildCmd.setVisibility(View.GONE);
                break;
            }
        }
    }

    public static void showCursorConnectedImageView(ImageView imageViewConnected, BaseCommonGroupItem.ConnectionType connectedTPye, BaseCommonGroupItem.DeviceStatus statusType) {

        // statusType is checked first: NONORMAL always dims the image, whatever the connection.
        // For NORMAL or UNSUPPORTED, the connection type decides. Any other status leaves the
        // image unchanged, and a null statusType throws NullPointerException.
        switch (statusType) {
            case NONORMAL: { // 기기 비정상
                // 필터 입힘
                imageViewConnected.setColorFilter(ResourcesCompat.getColor(imageViewConnected.getContext().getResources(), R.color.color_bg_filter_color, null));
                break;
            }
            case NORMAL:
            case UNSUPPORTED: { // 기기 정상, 기기 미지원

                // CONNECTED clears the filter and DISCONNECTED applies it; any other connection
                // value keeps whatever filter the recycled view already had.
                switch (connectedTPye) {
                    case CONNECTED: {
                        // 펄터 안입힘
                        imageViewConnected.clearColorFilter();
                        break;
                    }
                    case DISCONNECTED: {
                        // 필터 입힘
                        imageViewConnected.setColorFilter(ResourcesCompat.getColor(imageViewConnected.getContext().getResources(), R.color.color_bg_filter_color, null));
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * A new item starts as CONNECTED, IR_REMOCON_ITEM and COMMAND_MODE until the setters or the
     * Parcelable read overwrite these values.
     */
    private BaseCommonGroupItem.ConnectionType connectedType = BaseCommonGroupItem.ConnectionType.CONNECTED;// 기기 연결상태
    private BaseCommonGroupItem.ItemType itemType = BaseCommonGroupItem.ItemType.IR_REMOCON_ITEM; // UI 항목별 종류
    private BaseCommonGroupItem.ListMode modeType = BaseCommonGroupItem.ListMode.COMMAND_MODE; // 리스트 모드 타입

    /**
     * There is no default here, so it stays null until set; it must be set before it is passed to
     * showChildCmd.
     */
    private BaseCommonGroupItem.UiType uIType; // 리스트 UI 모드
    /**
     * Defaults to 0 when never set.
     */
    private int dataIdentifyKey;
    private String label;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
