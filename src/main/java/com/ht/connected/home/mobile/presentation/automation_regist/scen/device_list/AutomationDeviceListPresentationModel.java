/*
 * Holds the state of the device selection screen: page mode, login, home and automation data, the
 * full device list and the home's rooms. setMyHomeItem builds the room list from the home item,
 * ordering it and applying room favorites, so loginItem must be set before it is called.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutomationDeviceListPresentationModel extends BaseModel {

    public static final String PAGE_MODE_DEVICE_STATUS  = "device_status";
    public static final String PAGE_MODE_CONTROL_DEVICE = "control_device";

    /**
     * Read by the fragment to decide whether device add and refresh messages reload the list.
     */
    private boolean isResume;
    private List<BaseCommonGroupItem> allDeviceItemList;
    private List<BaseCommonGroupItem> roomItemList;
    private MyHomeItem myHomeItem;
    private LoginItem loginItem;
    private AutomationItem automationItem;

    private String pageMode;

    public AutomationDeviceListPresentationModel() {
        roomItemList = new ArrayList<>();
        allDeviceItemList = new ArrayList<>();

        // Device status is the default until the activity sets the mode from the intent.
        pageMode = PAGE_MODE_DEVICE_STATUS;
    }

    public List<BaseCommonGroupItem> getAllDeviceItemList() {
        return allDeviceItemList;
    }

    public AutomationItem getAutomationItem() {
        return automationItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public String getPageMode() {
        return pageMode;
    }

    public List<BaseCommonGroupItem> getRoomItemList() {
        return roomItemList;
    }

    public boolean isResume() {
        return isResume;
    }

    public void setAllDeviceItemList(List<BaseCommonGroupItem> allDeviceItemList) {
        this.allDeviceItemList = allDeviceItemList;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(Context context, MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;

        // Rebuilt in place on each call, reversed from the home's order, then replaced by the list
        // the favorites step returns.
        roomItemList.clear();
        roomItemList.addAll(myHomeItem.getRoomList());
        Collections.reverse(roomItemList);

        ContextFavoriteDataList cFavoriteDataList = new ContextFavoriteDataList(context, loginItem, myHomeItem, "room");
        roomItemList = cFavoriteDataList.applyFavoritesToGroupList(context, roomItemList);

        // The room without a number holds unassigned devices: drop it when empty, otherwise move it to the end
        for (BaseCommonGroupItem item : roomItemList) {
            // Every item is cast to RoomItem, so the list may hold only rooms.
            RoomItem roomItem = (RoomItem) item;
            if (roomItem.getRoomNo() == -1) {
                if (roomItem.getRoom().getDeviceCnt() == 0) {
                    roomItemList.remove(roomItem);
                } else {
                    roomItem.setLabel(context.getString(R.string.room_registration_item_empty_room));
                    roomItem.getRoom().setNickname(context.getString(R.string.room_registration_item_empty_room));

                    roomItemList.remove(roomItem);
                    roomItemList.add(roomItemList.size(), roomItem);
                }
                // The loop stops right after changing the list, so the for-each iterator never
                // moves on over a modified list, and only the first room numbered -1 is handled.
                // E.g. if that room holds 3 devices it is renamed and ends last; with 0 devices it
                // is removed.
                break;
            }
        }
    }

    public void setPageMode(String pageMode) {
        this.pageMode = pageMode;
    }

    public void setResume(boolean resume) {
        isResume = resume;
    }

    public void setRoomItemList(List<BaseCommonGroupItem> roomItemList) {
        this.roomItemList = roomItemList;
    }
}
