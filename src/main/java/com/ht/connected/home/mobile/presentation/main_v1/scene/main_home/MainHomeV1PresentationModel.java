/*
 * Holds the main home screen's state and builds the room list shown for a chosen home. The state
 * covers the selected home, room and security item, the login and homeway items, the home, room
 * and device lists, two flags, an invite count and two loading maps. Most members are plain
 * accessors, some generated by Lombok. The $$Parcelable companion saves and restores every one of
 * these fields through them. setMyHomeItem(Context, MyHomeItem) reads allDeviceItemList and
 * loginItem, so both should be set before it is called.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.favorite.ContextFavoriteDataList;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.SelectSecurityItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.room.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class MainHomeV1PresentationModel extends BaseModel {

    private MyHomeItem myHomeItem;


    //홈웨이 관련 아이템
    private HomewayItem selectIPCHomeway;

    private LoginItem loginItem;

    /**
     * Lombok names the accessors for the boolean isResume as isResume() and setResume(), and those
     * are the names the parcel helper calls.
     */
    @Setter @Getter
    private boolean isResume;

    //UI용 아이템
    private List<MyHomeItem> myHomeItemList = new ArrayList<>();
    private List<MyHomeItem> myAPTHomeItemList = new ArrayList<>();

    /**
     * setMyHomeItem(Context, MyHomeItem) rebuilds this list, and setRoomItemList or a parcel
     * restore replaces the whole reference.
     */
    private List<BaseCommonGroupItem> roomItemList = new ArrayList<>();
    @Setter @Getter
    private RoomItem selectRoomItem;

    private List<BaseCommonGroupItem> allDeviceItemList = new ArrayList<>();
    private List<BaseCommonGroupItem> deviceItemList = new ArrayList<>();

    /**
     * One annotation pair covers both fields, generating
     * isDeviceClickBlock()/setDeviceClickBlock() and isEmergencyStatus()/setEmergencyStatus().
     */
    @Setter @Getter
    private boolean isDeviceClickBlock, isEmergencyStatus;


    private SelectSecurityItem selectSecurityItem;
    private String emergecyMessage = "";
    private int inviteCount;

    private HashMap<Integer, String> uiLoadingMap = new HashMap<>();
    private HashMap<String, String> uiDeviceLoadingMap = new HashMap<>();


    public List<BaseCommonGroupItem> getAllDeviceItemList() {
        return allDeviceItemList;
    }

    public void setAllDeviceItemList(List<BaseCommonGroupItem> allDeviceItemList) {
        this.allDeviceItemList = allDeviceItemList;
    }

    public List<BaseCommonGroupItem> getDeviceItemList() {
        return deviceItemList;
    }

    public void setDeviceItemList(List<BaseCommonGroupItem> deviceItemList) {
        this.deviceItemList = deviceItemList;
    }

    public String getEmergecyMessage() {
        return emergecyMessage;
    }

    public void setEmergecyMessage(String emergecyMessage) {
        this.emergecyMessage = emergecyMessage;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public List<MyHomeItem> getMyAPTHomeItemList() {
        return myAPTHomeItemList;
    }

    public void setMyAPTHomeItemList(List<MyHomeItem> myAPTHomeItemList) {
        this.myAPTHomeItemList = myAPTHomeItemList;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    /**
     * Clears and rebuilds roomItemList for the given home. It puts a synthetic "all" room first
     * and the home's rooms in reverse order, then applies favourites and moves or drops the first
     * room numbered -1. It also selects the "all" room if no room is selected yet.
     */
    public void setMyHomeItem(Context context, MyHomeItem item) {

        this.myHomeItem = item;

        roomItemList.clear();



        // The "all" entry uses room number -2. Its device count is the size of allDeviceItemList
        // at call time, so device lists set afterwards are not reflected in it.
        RoomItem allRoomItem = new RoomItem();
        allRoomItem.setRoomNo(-2);
        allRoomItem.setLabel(context.getString(R.string.fragment_home_room_all));
        Room allRoom = new Room();
        allRoom.setRoomNo(-2);
        allRoom.setHomeNo(item.getMyHomeNo());
        allRoom.setDeviceCnt(getAllDeviceItemList().size());
        allRoom.setNickname(context.getString(R.string.fragment_home_room_all));
        allRoomItem.setRoom(allRoom);

        // With rooms [A, B, C], the reverse gives [C, B, A] and the insert at index 0 gives [All,
        // C, B, A].
        roomItemList.addAll(item.getRoomList());

        //리버스
        Collections.reverse(roomItemList);

        roomItemList.add(0, allRoomItem);


        //즐겨찾기 정렬
        ContextFavoriteDataList favoriteDataList = new ContextFavoriteDataList(context, loginItem, item, "room");
        // roomItemList now refers to the list returned by applyFavoritesToGroupList.
        roomItemList = favoriteDataList.applyFavoritesToGroupList(context, roomItemList);

        for(BaseCommonGroupItem itm : roomItemList ) {
            RoomItem roomItem = (RoomItem)itm;
            // Every element is cast to RoomItem, and only the first room numbered -1 is handled
            // before the loop breaks.
            if( roomItem.getRoomNo() == -1 ) {
                //미등록 장치 아이템 위치조정

                if( roomItem.getRoom().getDeviceCnt() == 0 ) {
                    //0개일경우 생략
                    roomItemList.remove(roomItem);
                }else {
                    //제일 하단에 붙이기, 기존에 있다면 뺏다가 다시 세팅
                    roomItem.setLabel(context.getString(R.string.room_registration_item_empty_room));
                    // The room is relabelled on both the item and its Room, so the label and the
                    // nickname read the same text.
                    roomItem.getRoom().setNickname(context.getString(R.string.room_registration_item_empty_room));

                    roomItemList.remove(roomItem);

                    // Adding at index size appends the room. [All, X, C], where X is numbered -1
                    // with 3 devices, becomes [All, C, X].
                    roomItemList.add(roomItemList.size(), roomItem);
                }


                // The list was just changed by remove or add, so continuing this for-each would
                // throw ConcurrentModificationException. The break also keeps the handling to one
                // room.
                break;
            }
        }

        // Only the first call sets the selection. Later calls keep the earlier selectRoomItem even
        // though a new "all" item object was built.
        if( selectRoomItem == null ) {
            //최초 세팅
            selectRoomItem = allRoomItem;
            selectRoomItem.setChecked(true);
        }
    }

    public List<MyHomeItem> getMyHomeItemList() {
        return myHomeItemList;
    }

    public void setMyHomeItemList(List<MyHomeItem> myHomeItemList) {
        this.myHomeItemList = myHomeItemList;
    }

    public List<BaseCommonGroupItem> getRoomItemList() {
        return roomItemList;
    }

    public void setRoomItemList(List<BaseCommonGroupItem> roomItemList) {
        this.roomItemList = roomItemList;
    }

    public HomewayItem getSelectIPCHomeway() {
        return selectIPCHomeway;
    }

    public void setSelectIPCHomeway(HomewayItem selectIPCHomeway) {
        this.selectIPCHomeway = selectIPCHomeway;
    }

    public SelectSecurityItem getSelectSecurityItem() {
        return selectSecurityItem;
    }

    public void setSelectSecurityItem(SelectSecurityItem selectSecurityItem) {
        this.selectSecurityItem = selectSecurityItem;
    }

    public HashMap<String, String> getUiDeviceLoadingMap() {
        return uiDeviceLoadingMap;
    }

    public void setUiDeviceLoadingMap(HashMap<String, String> uiDeviceLoadingMap) {
        this.uiDeviceLoadingMap = uiDeviceLoadingMap;
    }

    public HashMap<Integer, String> getUiLoadingMap() {
        return uiLoadingMap;
    }

    public void setUiLoadingMap(HashMap<Integer, String> uiLoadingMap) {
        this.uiLoadingMap = uiLoadingMap;
    }
}
