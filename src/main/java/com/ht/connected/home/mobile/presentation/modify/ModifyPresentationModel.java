/*
 * Holds the mutable state of the modify screen: the modify type, the login, home and room context,
 * several lists of group items, and selection and paging values. Most members are plain accessors.
 * The four swapPosition methods move one entry inside modifyGroupItemList and repeat the same move
 * in a favorites order stored under a category key. Parcel support goes through
 * ModifyPresentationModel$$Parcelable, which reads and writes each field by these accessors in a
 * fixed order.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class ModifyPresentationModel extends BaseModel {
    /**
     * The activity picks its title per constant. Constants are parceled by name, so renaming one
     * breaks restoring saved parcels.
     */
    public enum ModifyType {
        MY_HOME_MODIFY, HOME_MEMBER_MODIFY, HOMEWAY_MODIFY, IR_REMOTE_MODIFY, DEVICE_MODIFY, AUTOMATION_MODIFY, ROOM_MODIFY, VISIT_CAR_MODIFY, ALL_DEVICE_MODIFY
    }

    private boolean isChildControl;
    private int selectChildPosition;
    private int selectGroupPosition;
    /**
     * page and totalPages are plain ints; nothing here keeps page within totalPages.
     */
    private int page;
    private int totalPages;
    /**
     * A null label is kept as null when parceled.
     */
    private String changeLabel;
    private boolean isFailLoadIotDeviceRemoveMode;
    private ModifyType modifyType;
    private MyHomeItem myHomeItem;
    private RoomItem roomItem;
    private BaseCommonGroupItem selectModifyGroupItem;
    /**
     * The modify and edit lists start empty, while the device and remote lists below start null
     * until set.
     */
    private List<BaseCommonGroupItem> modifyGroupItemList = new ArrayList<>();
    private List<BaseCommonGroupItem> editGroupItemList = new ArrayList<>();
    private LoginItem loginItem;
    private List<BaseCommonGroupItem> deviceItemList;
    private List<BaseCommonGroupItem> remoteItemList;

    public List<BaseCommonGroupItem> getDeviceItemList() {
        return deviceItemList;
    }

    public void setDeviceItemList(List<BaseCommonGroupItem> deviceItemList) {
        this.deviceItemList = deviceItemList;
    }

    public List<BaseCommonGroupItem> getEditGroupItemList() {
        return editGroupItemList;
    }

    public void setEditGroupItemList(List<BaseCommonGroupItem> editGroupItemList) {
        this.editGroupItemList = editGroupItemList;
    }

    public boolean isFailLoadIotDeviceRemoveMode() {
        return isFailLoadIotDeviceRemoveMode;
    }

    public void setFailLoadIotDeviceRemoveMode(boolean failLoadIotDeviceRemoveMode) {
        isFailLoadIotDeviceRemoveMode = failLoadIotDeviceRemoveMode;
    }

    public String getChangeLabel() {
        return changeLabel;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public BaseCommonGroupItem getSelectModifyGroupItem() {
        return selectModifyGroupItem;
    }

    public void setSelectModifyGroupItem(BaseCommonGroupItem selectModifyGroupItem) {
        this.selectModifyGroupItem = selectModifyGroupItem;
    }

    public RoomItem getRoomItem() {
        return roomItem;
    }

    public void setRoomItem(RoomItem roomItem) {
        this.roomItem = roomItem;
    }

    public ModifyType getModifyType() {
        return modifyType;
    }

    public void setModifyType(ModifyType modifyType) {
        this.modifyType = modifyType;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    /**
     * Moves by removing and then inserting. For example, [A,B,C,D] with from 0 and to 2 becomes
     * [B,C,D] and then [B,C,A,D], so A ends at index 2. The index must be within the list after
     * removal, or IndexOutOfBoundsException is thrown.
     */
    public void swapPositionRoomGroupItem(Context context, int fromPosition, int toPosition) {
        BaseCommonGroupItem baseCommonGroupItem = getModifyGroupItemList().get(fromPosition);
        getModifyGroupItemList().remove(fromPosition);
        getModifyGroupItemList().add(toPosition, baseCommonGroupItem);
        // The room favorites take a Context, and the same from and to indices are applied to them.
        // List and favorites stay in step only if their orders matched before the move.
        new ContextFavoriteDataList(context, loginItem, myHomeItem, "room").moveFavorite(context, fromPosition, toPosition);
    }

    public void swapPositionScenarioGroupItem(int fromPosition, int toPosition) {
        BaseCommonGroupItem baseCommonGroupItem = getModifyGroupItemList().get(fromPosition);
        getModifyGroupItemList().remove(fromPosition);
        getModifyGroupItemList().add(toPosition, baseCommonGroupItem);
        // Same remove-and-insert move as the room variant, applied to the favorites stored under
        // "scenario".
        new FavoriteDataList(loginItem, myHomeItem, "scenario").moveFavorite(fromPosition, toPosition);
    }

    public void swapPositionAutomationGroupItem(int fromPosition, int toPosition) {
        BaseCommonGroupItem baseCommonGroupItem = getModifyGroupItemList().get(fromPosition);
        getModifyGroupItemList().remove(fromPosition);
        getModifyGroupItemList().add(toPosition, baseCommonGroupItem);
        // Uses the same remove-and-insert steps, mirrored to the "automation" favorites.
        new FavoriteDataList(loginItem, myHomeItem, "automation").moveFavorite(fromPosition, toPosition);
    }

    public void swapPositionAllDeviceGroupItem(int fromPosition, int toPosition) {
        BaseCommonGroupItem baseCommonGroupItem = getModifyGroupItemList().get(fromPosition);
        getModifyGroupItemList().remove(fromPosition);
        getModifyGroupItemList().add(toPosition, baseCommonGroupItem);
        // Unlike the other variants, the all-device favorites are also keyed by roomItem, so
        // roomItem should be set before a move.
        new FavoriteDataList(loginItem, myHomeItem, roomItem, "allDevice").moveFavorite(fromPosition, toPosition);
    }

    public List<BaseCommonGroupItem> getModifyGroupItemList() {
        return modifyGroupItemList;
    }

    public void setModifyGroupItemList(List<BaseCommonGroupItem> modifyGroupItemList) {
        // Replaces the list reference itself; the swap methods work on whatever list is set here.
        this.modifyGroupItemList = modifyGroupItemList;
    }

    public List<BaseCommonGroupItem> getRemoteItemList() {
        return remoteItemList;
    }

    public void setRemoteItemList(List<BaseCommonGroupItem> remoteItemList) {
        this.remoteItemList = remoteItemList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public int getSelectGroupPosition() {
        return selectGroupPosition;
    }

    public void setSelectGroupPosition(int selectGroupPosition) {
        this.selectGroupPosition = selectGroupPosition;
    }

    public boolean isChildControl() {
        return isChildControl;
    }

    public void setChildControl(boolean childControl) {
        isChildControl = childControl;
    }

    public int getSelectChildPosition() {
        return selectChildPosition;
    }

    public void setSelectChildPosition(int selectChildPosition) {
        this.selectChildPosition = selectChildPosition;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
