/*
 * Holds one expandable group row: its label, position, check and connection state, list mode, item
 * kind and child items, and sets up UI state that BaseCommonGroupItem$$Parcelable serialises field
 * by field. setConnected keeps the connection flag, the derived UiType and the children's UiType
 * in step. Several static helpers style Android views from a ListMode, ConnectionType and
 * DeviceStatus (or an int status): arrow and expand-indicator visibility, grey colour filters,
 * connection text and colours, and a warning icon driven by a device's traits. Each helper writes
 * to the view it is given and keeps no state of its own.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.item.ConcreteGroupData;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseCommonGroupItem extends ConcreteGroupData {

    /**
     * The kind of row; new items default to IR_REMOCON_ITEM.
     */
    public enum ItemType {
        HEADER_ITEM,
        EMPTY_ITEM,
        MY_HOME_ITEM,
        HOME_MEMBER,
        HOMEWAY_ITEM,
        IR_REMOCON_ITEM,
        AUTOMATION_ITEM,
        DEVICE_ITEM,
        ROOM_ITEM,
        VISIT_CAR_ITEM
    }

    /**
     * The UI state pushed to children. CONNECTED and DISCONNECTED come from setConnected, while
     * the two mode values are only set by callers.
     */
    public enum UiType {
        CONNECTED,
        DISCONNECTED,
        EDIT_MODE,
        FAVORITE_MODE
    }

    public enum ConnectionType {
        CONNECTED,
        DISCONNECTED
    }

    /**
     * A device health state. Helpers treat NORMAL and UNSUPPORTED alike for colours, while
     * NONORMAL always greys out; a null value falls back to connection state where the helper
     * checks for null.
     */
    public enum DeviceStatus {
        NORMAL,
        NONORMAL,
        UNSUPPORTED
    }

    public enum ListMode {
        COMMAND_MODE,
        EDIT_MODE,
        FAVORITE_MODE,
        MOVE_MODE;
    }

    private String label;

    private int groupPosition;

    private int dataIdentifyKey;

    private boolean isChecked;

    private boolean isChildToGroup;

    /**
     * Order is kept as a String and stays null until set.
     */
    private String order = null;

    /**
     * Starts true while uIType starts null; uIType gets a value only when setConnected or
     * setuIType is called.
     */
    private boolean isConnected = true;

    private ItemType itemType = ItemType.IR_REMOCON_ITEM;

    /**
     * Starts as an empty list, but setBaseCommonChildItem may replace it with null, which
     * setConnected does not tolerate.
     */
    private List<BaseCommonChildItem> baseCommonChildItem = new ArrayList<>();

    private ConnectionType connectedType = ConnectionType.CONNECTED;

    private UiType uIType;

    private ListMode modeType = ListMode.COMMAND_MODE;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getDataIdentifyKey() {
        return dataIdentifyKey;
    }

    public void setDataIdentifyKey(int dataIdentifyKey) {
        this.dataIdentifyKey = dataIdentifyKey;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChildToGroup() {
        return isChildToGroup;
    }

    public void setChildToGroup(boolean childToGroup) {
        isChildToGroup = childToGroup;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Derives uIType from the flag and copies it to each child currently in the list; children
     * added later keep their own uIType. A null child list makes the loop throw
     * NullPointerException.
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
        setuIType(isConnected() ? UiType.CONNECTED : UiType.DISCONNECTED);

        for (BaseCommonChildItem childItem : baseCommonChildItem) {
            childItem.setuIType(getuIType());
        }
    }

    public ItemType getItemType() {
        return itemType;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public List<BaseCommonChildItem> getBaseCommonChildItem() {
        return baseCommonChildItem;
    }

    public void setBaseCommonChildItem(List<BaseCommonChildItem> baseCommonChildItem) {
        this.baseCommonChildItem = baseCommonChildItem;
    }

    public ConnectionType getConnectedType() {
        return connectedType;
    }

    public void setConnectedType(ConnectionType connectedType) {
        this.connectedType = connectedType;
    }

    public UiType getuIType() {
        return uIType;
    }

    public void setuIType(UiType uIType) {
        this.uIType = uIType;
    }

    public ListMode getModeType() {
        return modeType;
    }

    public void setModeType(ListMode modeType) {
        this.modeType = modeType;
    }

    /**
     * Only MOVE_MODE shows the arrow. A null modeType, or a null connectedType on the branches
     * that switch on it, throws NullPointerException. For example, MOVE_MODE, DISCONNECTED and
     * NONORMAL give a visible arrow tinted with color_bg_filter_color.
     */
    public static void showArrowIcon(ImageView view, ListMode modeType, ConnectionType connectedType, DeviceStatus deviceStatus) {
        // Default
        int visibility = View.GONE;

        switch (modeType) {
            case EDIT_MODE:
                visibility = View.GONE;
                break;
            case COMMAND_MODE:
            case FAVORITE_MODE:
                visibility = View.GONE;
                break;
            case MOVE_MODE:
                visibility = View.VISIBLE;
                break;
        }

        view.setVisibility(visibility);

        // With a known status, NONORMAL greys the icon regardless of connection; NORMAL and
        // UNSUPPORTED defer to connectedType, just like the null-status branch.
        if(deviceStatus != null) {
            switch (deviceStatus) {
                case NORMAL:
                case UNSUPPORTED:
                    switch (connectedType) {
                        case CONNECTED:
                            view.clearColorFilter();
                            break;
                        case DISCONNECTED:
                            view.setColorFilter(ResourcesCompat.getColor(view.getContext().getResources(), R.color.color_bg_filter_color, null));
                            break;
                    }
                    break;
                case NONORMAL:
                    view.setColorFilter(ResourcesCompat.getColor(view.getContext().getResources(), R.color.color_bg_filter_color, null));
                    break;
            }
        } else {
            switch (connectedType) {
                case CONNECTED:
                    view.clearColorFilter();
                    break;
                case DISCONNECTED:
                    view.setColorFilter(ResourcesCompat.getColor(view.getContext().getResources(), R.color.color_bg_filter_color, null));
                    break;
            }
        }
    }

    /**
     * Picks a string and a text colour from connection and status, and decoration wraps the text
     * as "- " + text + " -". For example, UNSUPPORTED with DISCONNECTED shows the unsupported
     * string in color_text_black_opacity_18.
     */
    @SuppressLint("SetTextI18n")
    public static void showConnectedTextView(TextView textView, ConnectionType connectedType, DeviceStatus deviceStatus, boolean decoration) {
        String label = "";
        int colorResId = 0;

        // Without a status the text reflects connection only: connect text in white at 50 percent
        // or disconnect text in black at 18 percent.
        if(deviceStatus == null) {
            switch (connectedType) {
                case CONNECTED:
                    label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_connect) + (decoration ? " -" : "");
                    colorResId = R.color.color_text_white_opacity_50;
                    break;
                case DISCONNECTED:
                    label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_disconnect) + (decoration ? " -" : "");
                    colorResId = R.color.color_text_black_opacity_18;
                    break;
            }
        } else {
            switch (deviceStatus) {
                case NORMAL:
                    switch (connectedType) {
                        case CONNECTED:
                            label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_connect) + (decoration ? " -" : "");
                            colorResId = R.color.color_text_white_opacity_50;
                            break;
                        case DISCONNECTED:
                            label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_disconnect) + (decoration ? " -" : "");
                            colorResId = R.color.color_text_black_opacity_18;
                            break;
                    }
                    break;
                case UNSUPPORTED:
                    switch (connectedType) {
                        case CONNECTED:
                            label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_unsupported) + (decoration ? " -" : "");
                            colorResId = R.color.color_text_white_opacity_50;
                            break;
                        case DISCONNECTED:
                            label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_unsupported) + (decoration ? " -" : "");
                            colorResId = R.color.color_text_black_opacity_18;
                            break;
                    }
                    break;
                // NONORMAL ignores connectedType and always uses the dim black colour.
                case NONORMAL:
                    label = (decoration ? "- " : "") + textView.getContext().getString(R.string.item_iot_device_nonormal) + (decoration ? " -" : "");
                    colorResId = R.color.color_text_black_opacity_18;
                    break;
            }
        }

        textView.setText(label);
        // Every enum combination assigns a colour, so colorResId is never left at 0 unless an
        // argument is null.
        int color = ContextCompat.getColor(textView.getContext(), colorResId);
        textView.setTextColor(color);
    }

    /**
     * The indicator shows only when deviceStatus is positive and showIcon is false; for example, 2
     * and false give VISIBLE, while 2 and true or 0 and false give GONE.
     */
    public static void showExpandIcon(ExpandableItemIndicator expandableItemIndicator, boolean showIcon, int deviceStatus) {
        int visibility = View.GONE;

        if (deviceStatus > 0 && !showIcon) {
            visibility = View.VISIBLE;
        }

        expandableItemIndicator.setVisibility(visibility);
    }

    /**
     * Only CONNECTED and EDIT_MODE touch the indicator; DISCONNECTED and FAVORITE_MODE leave its
     * visibility as it was. A null uiType throws NullPointerException.
     */
    public static void showExpandIcon(ExpandableItemIndicator expandableItemIndicator, int deviceStatus, UiType uiType) {
        int visibility = 0;

        switch (uiType) {
            case CONNECTED:
            case EDIT_MODE:
                visibility = deviceStatus > 0 ? View.VISIBLE : View.GONE;
                expandableItemIndicator.setVisibility(visibility);
                break;
        }
    }

    /**
     * Visibility depends only on deviceStatus being positive, for every modeType, but modeType
     * must still be non-null for the switch. The indicator's inner image_view then receives the
     * same grey-filter rules as showArrowIcon.
     */
    public static void showV1ExpandIcon(ExpandableItemIndicator expandableItemIndicator, ListMode modeType, int deviceStatus, ConnectionType connectedType, DeviceStatus changeDeviceStatus) {
        // Default
        int visibility = View.GONE;

        switch (modeType) {
            case COMMAND_MODE:
                visibility = deviceStatus > 0 ? View.VISIBLE : View.GONE;
                break;
            default:
                visibility = deviceStatus > 0 ? View.VISIBLE : View.GONE;
                break;
        }

        expandableItemIndicator.setVisibility(visibility);
        // The filter goes on the child image found by R.id.image_view, not on the indicator
        // itself.
        AppCompatImageView appCompatImageView = expandableItemIndicator.findViewById(R.id.image_view);

        if(changeDeviceStatus != null) {
            switch (changeDeviceStatus) {
                case NORMAL:
                case UNSUPPORTED:
                    switch (connectedType) {
                        case CONNECTED:
                            appCompatImageView.clearColorFilter();
                            break;
                        case DISCONNECTED:
                            appCompatImageView.setColorFilter(ResourcesCompat.getColor(expandableItemIndicator.getContext().getResources(), R.color.color_bg_filter_color, null));
                            break;
                    }
                    break;
                case NONORMAL:
                    appCompatImageView.setColorFilter(ResourcesCompat.getColor(expandableItemIndicator.getContext().getResources(), R.color.color_bg_filter_color, null));
                    break;
            }
        } else {
            switch (connectedType) {
                case CONNECTED:
                    appCompatImageView.clearColorFilter();
                    break;
                case DISCONNECTED:
                    appCompatImageView.setColorFilter(ResourcesCompat.getColor(expandableItemIndicator.getContext().getResources(), R.color.color_bg_filter_color, null));
                    break;
            }
        }
    }

    /**
     * Sets only the label colour, with no text: white when usable and black at 30 percent when
     * disconnected or NONORMAL.
     */
    public static void showLabelConnectedTextView(TextView textView, ConnectionType connectedType, DeviceStatus deviceStatus) {
        int colorResId = 0;

        if(deviceStatus == null) {
            switch (connectedType) {
                case CONNECTED:
                    colorResId = R.color.color_text_white;
                    break;
                case DISCONNECTED:
                    colorResId = R.color.color_text_black_opacity_30;
                    break;
            }
        } else {
            switch (deviceStatus) {
                case NORMAL:
                case UNSUPPORTED:
                    switch (connectedType) {
                        case CONNECTED:
                            colorResId = R.color.color_text_white;
                            break;
                        case DISCONNECTED:
                            colorResId = R.color.color_text_black_opacity_30;
                            break;
                    }
                    break;
                case NONORMAL:
                    colorResId = R.color.color_text_black_opacity_30;
                    break;
            }
        }

        int color = ContextCompat.getColor(textView.getContext(), colorResId);
        textView.setTextColor(color);
    }


    /**
     * Despite the name this toggles an image, shown when the device is disconnected or NONORMAL.
     * deviceStatus must be non-null because it is switched on directly.
     */
    public static void showLabelConnectedTextView(ImageView imageView, ConnectionType connectedType, DeviceStatus deviceStatus) {

        switch (deviceStatus) {
            case NORMAL:
            case UNSUPPORTED:
                switch (connectedType) {
                    case CONNECTED:
                        imageView.setVisibility(View.GONE);
                        break;
                    case DISCONNECTED:
                        imageView.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case NONORMAL:
                imageView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Visibility comes only from the device's traits, while alpha reflects connection and status.
     * deviceStatus, connectedType and remoteDevice must be non-null.
     */
    public static void showWarningImageView(ImageView imageView, ConnectionType connectedType, DeviceStatus deviceStatus, Device remoteDevice) {
        boolean shouldVisible = false;

        // The warning is shown when a periodic password trait reports a removed password
        for (Trait trait : remoteDevice.getTraits()) {
            switch (trait.getTraitType()) {
                case "PeriodPassword":
                    for (HashMap<String, Object> values : trait.valueList) {
                        // The state value is cast to String and switched on, so it must be a
                        // non-null String when the key is present.
                        if(values.containsKey("state")) {
                            switch ((String) values.get("state")) {
                                case "remove_pw":
                                    shouldVisible = true;
                                    break;
                            }
                        }
                    }
                    break;
            }
        }

        // The flag is never reset inside the loop, so a single matching entry in any
        // PeriodPassword trait shows the icon.
        if(shouldVisible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Full opacity only for a connected NORMAL or UNSUPPORTED device; otherwise 0.2, so the
        // icon is dimmed but still present when visible.
        switch (deviceStatus) {
            case NORMAL:
            case UNSUPPORTED:
                switch (connectedType) {
                    case CONNECTED:
                        imageView.setAlpha(1.0f);
                        break;
                    case DISCONNECTED:
                        imageView.setAlpha(0.2f);
                        break;
                }
                break;
            case NONORMAL:
                imageView.setAlpha(0.2f);
                break;
        }
    }
}
