/*
 * Holds one home-way device entry for the my-home list: site and user fields, room and network
 * details, flags and a list of attached DevicesItem objects, on top of the group-list state
 * inherited from BaseCommonGroupItem. HomewayItem$$Parcelable moves every field through a Parcel
 * by calling the getters and setters here, so a new field needs a matching write and read there.
 * Three static helpers style an ImageView or ImageButton. They pick the drawable from the
 * ProductType and the alpha from the ConnectionType, and the selection helper also takes a
 * selection flag and list mode.
 */
package com.ht.connected.home.mobile.presentation.my_home.item;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;

import java.util.ArrayList;

public class HomewayItem extends BaseCommonGroupItem {

    /**
     * Parceled by name(), so renaming or removing a constant makes parcels written before the
     * change fail to read.
     */
    public enum StatusType {
        STATUS_ALIVE,
        STATUS_DOWN,
        STATUS_DEL_API,
        STATUS_DEL_MANUAL,
        STATUS_LOST,
        STATUS_REMOVED
    }

    /**
     * Stored in userLevelType and parceled by name like StatusType, so the same renaming rule
     * applies.
     */
    public enum UserLevelType {
        MASTER,
        NORMAL;
    }
    /**
     * Fields are public and also reachable through the accessors below. Except for getModelName,
     * the accessors read and write the fields directly, so either route sees the same value.
     */
    public ProductType productType;
    public String siteId;
    public String siteName;
    public HomewayItem.UserLevelType userLevelType;
    public int homewayNo;
    public String userNickName;
    public int roomNo;
    public boolean isSelected;
    public String roomName;
    public String serialNo;
    public String modelName;
    public boolean isRemovable;
    public boolean isUpdateable;
    public boolean isControllableSipPush;
    public boolean isSipPush;
    public String timezone;
    public String version;
    public boolean isDeviceMaster;
    public String irRemoteType;
    public HomewayItem.StatusType statusType;
    public String ho;
    public String dskMiddle;
    public String ssid;
    public String apName;
    public String accesUrl;
    public String dskFirst;
    public String dskResiduum;
    /**
     * Starts as an empty list, but setDevices accepts null and a parcel read sets null when -1 was
     * written, so callers of getDevices must allow for null.
     */
    public ArrayList<DevicesItem> devices = new ArrayList<DevicesItem>();
    public String protocolType;
    public String dong;
    /**
     * A Boolean rather than a boolean so it can be null; the parcel wrapper carries that null with
     * a separate -1 marker.
     */
    public Boolean visitorEvent;
    public String username;

    /**
     * Every new item starts as HOMEWAY_ITEM; a parcel read later replaces this with whatever item
     * type was written.
     */
    public HomewayItem() {
        setItemType(ItemType.HOMEWAY_ITEM);
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public boolean isUpdateable() {
        return isUpdateable;
    }

    public void setUpdateable(boolean updateable) {
        isUpdateable = updateable;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public HomewayItem.StatusType getStatusType() {
        return statusType;
    }

    public void setStatusType(HomewayItem.StatusType statusType) {
        this.statusType = statusType;
    }

    public String getHo() {
        return ho;
    }

    public void setHo(String ho) {
        this.ho = ho;
    }

    public String getDskMiddle() {
        return dskMiddle;
    }

    public void setDskMiddle(String dskMiddle) {
        this.dskMiddle = dskMiddle;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public HomewayItem.UserLevelType getUserLevelType() {
        return userLevelType;
    }

    public void setUserLevelType(HomewayItem.UserLevelType userLevelType) {
        this.userLevelType = userLevelType;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getApName() {
        return apName;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public String getAccesUrl() {
        return accesUrl;
    }

    public void setAccesUrl(String accesUrl) {
        this.accesUrl = accesUrl;
    }

    public String getDskFirst() {
        return dskFirst;
    }

    public void setDskFirst(String dskFirst) {
        this.dskFirst = dskFirst;
    }

    public String getDskResiduum() {
        return dskResiduum;
    }

    public void setDskResiduum(String dskResiduum) {
        this.dskResiduum = dskResiduum;
    }

    public int getHomewayNo() {
        return homewayNo;
    }

    public void setHomewayNo(int homewayNo) {
        this.homewayNo = homewayNo;
    }

    public boolean isControllableSipPush() {
        return isControllableSipPush;
    }

    public void setControllableSipPush(boolean controllableSipPush) {
        isControllableSipPush = controllableSipPush;
    }

    public boolean isSipPush() {
        return isSipPush;
    }

    public void setSipPush(boolean sipPush) {
        isSipPush = sipPush;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public String getIrRemoteType() {
        return irRemoteType;
    }

    public void setIrRemoteType(String irRemoteType) {
        this.irRemoteType = irRemoteType;
    }

    public boolean isDeviceMaster() {
        return isDeviceMaster;
    }

    public void setDeviceMaster(boolean deviceMaster) {
        isDeviceMaster = deviceMaster;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Returns an empty string for a null modelName, so callers and the parcel writer never get
     * null here even though the field can hold it.
     */
    public String getModelName() {
        if (modelName == null)
            return "";
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public ArrayList<DevicesItem> getDevices() {
        return devices;
    }

    /**
     * Keeps the given list itself, null included, with no copy made here.
     */
    public void setDevices(ArrayList<DevicesItem> devices) {
        this.devices = devices;
    }

    public Boolean getVisitorEvent() {
        return visitorEvent;
    }

    public void setVisitorEvent(Boolean visitorEvent) {
        this.visitorEvent = visitorEvent;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getDong() {
        return dong;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Drives icon choice in the static helpers below: C2C shares the wallpad drawables, and
     * UNKNOWN falls back to the unknown-sensor drawable.
     */
    public enum ProductType {
        HOST,
        IOTM,
        IPC,
        WALLPAD,
        SDB,
        C2C,
        CCTV,
        UNKNOWN
    }

    /**
     * @DESC 홈웨이 UI에 표시되는 홈 웨이 아이콘을 채워줌
     *
     * @param connectionType   연결 상태값(CONNECTED : 연결 됨, DISCONNECTED : 연결 안됨)
     * @param productType      홈 장치 프로덕트 타입값
     * */
    public static void showIconConnectedImageView(ImageView iconImageView, ConnectionType connectionType, ProductType productType) {
        // List-slot variant: picks a drawable by product type with setImageResource, then shows
        // connection state through alpha and a color filter.
        int productTypeIoCount = R.drawable.common_icon_slot_ipc_on;
        int productTypeHostCount = R.drawable.common_icon_slot_host_on;
        int productTypeCctv = R.drawable.common_icon_slot_cctv_activity;
        int productTypeIotm = R.drawable.common_icon_slot_wirelesswallpad_on;
        int productTypeOnIoCount = R.drawable.common_icon_slot_wallpad_on;
        int productTypeMicro = R.drawable.common_icon_slot_sdb_on;

        // Switching on a null productType throws NullPointerException. C2C and WALLPAD share one
        // drawable, and UNKNOWN, or any value without a case, gets the unknown-sensor drawable.
        switch (productType) {
            case IPC:
                iconImageView.setImageResource(productTypeIoCount);
                break;
            case HOST:
                iconImageView.setImageResource(productTypeHostCount);
                break;
            case CCTV:
                iconImageView.setImageResource(productTypeCctv);
                break;
            case IOTM:
                iconImageView.setImageResource(productTypeIotm);
                break;
            case SDB:
                iconImageView.setImageResource(productTypeMicro);
                break;
            case C2C:
            case WALLPAD:
                iconImageView.setImageResource(productTypeOnIoCount);
                break;
            case UNKNOWN:
            default:
                iconImageView.setImageResource(R.drawable.common_icon_slot_sensor_unknown_activity);
        }

        // Switching on a null connectionType also throws; values other than CONNECTED and
        // DISCONNECTED leave alpha and filter as the view already had them.
        switch (connectionType) {
            case CONNECTED:
                /*@DESC 디바이스 연결 농도를 조절선언*/
                iconImageView.setAlpha(1.0F);
                // Clears any tint that an earlier DISCONNECTED call set on the same view.
                iconImageView.clearColorFilter();
                break;
            case DISCONNECTED:
                /*@DESC 디바이스 연결 농도를 조절선언*/
                iconImageView.setAlpha(0.3F);
                // Disconnected items get both 0.3 alpha and a tint from color_homeway_start.
                iconImageView.setColorFilter(ResourcesCompat.getColor(iconImageView.getContext().getResources(), R.color.color_homeway_start, null));
                break;
            default:
                break;
        }
    }

    public static void showIconConnectedImageViewDetail(ImageView iconImageView, ConnectionType connectionType, ProductType productType) {
        // Detail-page variant: sets the drawable as the view's background rather than its image,
        // and disconnected items get 0.1 alpha with no color filter.
        int productTypeIoCount = R.drawable.ioc_icon_ipcfront_detail;
        int productTypeCctv = R.drawable.iot_icon_detailpage_smart_cctv;
        int productTypeHostCount = R.drawable.homeway_icon_hostdevice_front;
        int productTypeIotm = R.drawable.iot_icon_detailpage_wirelesswallpad;
        int productTypeUnknown = R.drawable.iot_icon_detailpage_sensor_unknown;
        int productTypeWallpad = R.drawable.wirelessmodule_icon_detaiilpage_wallpad;
        int productTypeMicro = R.drawable.iot_icon_detailpage_sdb;

        // Starts from the unknown drawable, so UNKNOWN and any value without a case keep it. For
        // example, SDB yields iot_icon_detailpage_sdb, while UNKNOWN yields
        // iot_icon_detailpage_sensor_unknown.
        int productTypeReturn = productTypeUnknown;
        switch (productType) {
            case IPC:
                productTypeReturn = productTypeIoCount;
                break;
            case HOST:
                productTypeReturn = productTypeHostCount;
                break;
            case IOTM:
                productTypeReturn = productTypeIotm;
                break;
            case WALLPAD:
            case C2C:
                productTypeReturn = productTypeWallpad;
                break;
            case CCTV:
                productTypeReturn = productTypeCctv;
                break;
            case SDB:
                productTypeReturn = productTypeMicro;
                break;
            case UNKNOWN:
                break;
        }

        iconImageView.setBackgroundResource(productTypeReturn);
        // Connection values other than CONNECTED and DISCONNECTED leave the alpha unchanged.
        switch (connectionType) {
            case CONNECTED:
                /*@DESC 디바이스 연결 농도를 조절선언*/
                iconImageView.setAlpha(1.0F);
                break;
            case DISCONNECTED:
                /*@DESC 디바이스 연결 농도를 조절선언*/
                iconImageView.setAlpha(0.1F);
                break;
        }
    }

    public static void showSelectedHomeway(ImageButton imageButton, ConnectionType connectionType, ProductType productType, boolean isSelected, ListMode mode) {
        // Only an IPC product gets a new drawable: myhome_listselect_active when isSelected is
        // true, otherwise the check selector. Other product types leave the button's image as it
        // was.
        int productTypeCheckOn = R.drawable.myhome_listselect_active;
        int productTypeCheckOff = R.drawable.selector_btn_my_home_icon_slot_check;
        imageButton.setVisibility(View.GONE);
        switch (productType) {
            case IPC:
                imageButton.setImageDrawable(imageButton.getContext().getDrawable(isSelected ? productTypeCheckOn : productTypeCheckOff));
                break;
            default:
                break;
        }

        // In EDIT_MODE the button is set to GONE; other modes leave its visibility as set at the
        // start of the method.
        switch (mode) {
            case EDIT_MODE:
                imageButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
