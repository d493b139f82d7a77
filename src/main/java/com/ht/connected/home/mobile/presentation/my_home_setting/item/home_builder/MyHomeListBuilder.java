/*
 * Turns a server home list into grouped list items for a home-settings screen, then into a flat
 * header-and-item list, and picks the current home. buildHomeMap converts each non-company
 * HomeEntity into a MyHomeItem and files it under one of three keys named after
 * HeaderItem.HomeType values. findMatchingHome, buildHeaderList and selectCurrentHome all read
 * that map, so it must be built first. selectCurrentHome reads and may write the saved home number
 * in AppPrefs, and it posts a MyHomeEvent on the default EventBus. The remaining helpers map role
 * strings to enums, compare device paths against a prefix built from the home number, and turn
 * per-type device counts into DevicesItem entries.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.device.DeviceTypes;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.HeaderItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.helper.RoomItemHelper;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHomeListBuilder {

    /**
     * The map always gets all three keys, even when a list is empty. Masters go to one list. Every
     * other home counts as shared and is split by its invite value: REQUEST goes to the
     * invite-request list, and anything else goes to the accepted-share list. Within each list,
     * homes keep the order of the input.
     */
    public static Map<String, List<BaseCommonGroupItem>> buildHomeMap(Context context, HomeListEntity homeListEntity) {
        Map<String, List<BaseCommonGroupItem>> homeMap = new HashMap<>();

        List<BaseCommonGroupItem> inviteRequestHomeList = new ArrayList<>();
        List<BaseCommonGroupItem> masterHomeList = new ArrayList<>();
        List<BaseCommonGroupItem> shareHomeList = new ArrayList<>();

        for (int index = 0; index < homeListEntity.getHomes().size(); index++) {
            HomeEntity homeEntity = homeListEntity.getHomes().get(index);
            // Company-type homes are dropped here, so they appear in none of the three lists.
            if(!homeEntity.getType().equals(HomeEntity.TYPE_COMPANY)){
                MyHomeItem myHomeItem = new MyHomeItem();

                myHomeItem.setMyHomeNo(homeEntity.getNo());
                myHomeItem.setLabel(homeEntity.getNickname());
                myHomeItem.setOwnerEmail(homeEntity.getOwnerUserEmail());

                // parseLevelType yields SHARE for any role other than the master constant,
                // including null.
                MyHomeItem.MyHomeLevelType myHomeLevelType = parseLevelType(homeEntity.getRole());
                myHomeItem.setMyHomeLevelType(myHomeLevelType);

                MyHomeItem.HomeInviteType inviteType = parseInviteType(homeEntity.getInvite());
                myHomeItem.setHomeInviteType(inviteType);

                myHomeItem.setPush(homeEntity.isPush());
                myHomeItem.setControllablePush(homeEntity.isControllablePush());

                myHomeItem.setSipPush(homeEntity.isSipPush());
                myHomeItem.setControllableSipPush(homeEntity.isControllableSipPush());

                // Coordinates are copied only when present, so a missing value leaves whatever the
                // item already held.
                if (homeEntity.getLatitude() != null) {
                    myHomeItem.setLatitude(homeEntity.getLatitude());
                }
                if (homeEntity.getLongitude() != null) {
                    myHomeItem.setLongitude(homeEntity.getLongitude());
                }

                // The home's rooms are wrapped in a RoomList so the shared RoomItemHelper can
                // build the typed room items.
                RoomList roomList = new RoomList();
                roomList.setRooms(homeEntity.getRooms());
                myHomeItem.setRoomList(RoomItemHelper.createTypedRoomItems(context, roomList,true));

                // The APT check below reads getHomeType right after this setter, so the attribute
                // copy depends on this call coming first.
                myHomeItem.setMyHomeType(homeEntity.getType());
                if (myHomeItem.getHomeType() == MyHomeItem.HomeType.APT && homeEntity.getAttributes() != null) {
                    myHomeItem.setSiteId(homeEntity.getAttributes().siteId);
                    myHomeItem.setSiteName(homeEntity.getAttributes().siteName);
                    myHomeItem.setDong(homeEntity.getAttributes().dong);
                    myHomeItem.setHo(homeEntity.getAttributes().ho);
                    myHomeItem.setUsername(homeEntity.getAttributes().username);

                    // Device counts are attached only for APT homes that carry attributes; other
                    // homes keep their device list untouched.
                    addDevices(myHomeItem, homeEntity.getAttributes().getDevices());
                }

                /* 홈 권한 설정 */
                HomeAuthEntity homeAuthEntity;
                // A master gets a fresh auth object with every permission set. A share home takes
                // whatever auth the entity holds. These two cases cover every value parseLevelType
                // can return.
                switch(myHomeItem.getMyHomeLevelType()) {
                    case MASTER:
                        homeAuthEntity = new HomeAuthEntity();
                        homeAuthEntity.setAllAuth(true);
                        myHomeItem.setHomeAuth(homeAuthEntity);
                        break;
                    case SHARE:
                        homeAuthEntity = homeEntity.getAuth();
                        myHomeItem.setHomeAuth(homeAuthEntity);
                        break;
                }

                // Accepted and pending share counts are summed; for example, 2 accepted plus 1
                // request gives 3.
                myHomeItem.setTotalShareValue(homeEntity.getShareAcceptCnt() + homeEntity.getShareRequestCnt());

                int itemType = myHomeItem.getItemType().ordinal();

                // The key combines the home number with the item type so list diffing can tell
                // items apart. For example, home 17 with ordinal 0 gives 1700. Keys stay distinct
                // per home while the ordinal stays below 100.
                myHomeItem.setDataIdentifyKey(myHomeItem.getMyHomeNo() * 100 + itemType);

                switch (myHomeItem.getMyHomeLevelType()) {
                    case MASTER:
                        /* 마스터 홈 */
                        masterHomeList.add(myHomeItem);
                        break;
                    case SHARE:
                        // parseInviteType only ever yields ACCEPT or REQUEST, so a shared home
                        // lands in exactly one of these two lists.
                        switch (myHomeItem.getHomeInviteType()) {
                            case ACCEPT:
                                /* 공유 받은 홈 */
                                shareHomeList.add(myHomeItem);
                                break;
                            case REQUEST:
                                /* 초대 요청 홈 */
                                inviteRequestHomeList.add(myHomeItem);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // All three keys are put unconditionally, so the later lookups by these names find a list
        // rather than null.
        homeMap.put(HeaderItem.HomeType.INVITE_REQUEST_HOME.name(), inviteRequestHomeList);
        homeMap.put(HeaderItem.HomeType.MASTER_HOME.name(), masterHomeList);
        homeMap.put(HeaderItem.HomeType.SHARE_HOME.name(), shareHomeList);

        return homeMap;
    }

    /**
     * Searches the master list and then the share list for an item with the same home number as
     * selectedHome. It returns that rebuilt instance, or selectedHome itself when nothing matches.
     * Invite-request homes are not searched, and if several items match, the last one wins.
     */
    public static MyHomeItem findMatchingHome(Context context, Map<String, List<BaseCommonGroupItem>> homeMap, MyHomeItem selectedHome) {
        List<BaseCommonGroupItem> masterHomeList = homeMap.get(HeaderItem.HomeType.MASTER_HOME.name());
        List<BaseCommonGroupItem> shareHomeList = homeMap.get(HeaderItem.HomeType.SHARE_HOME.name());

        List<BaseCommonGroupItem> baseCommonGroupItemList = new ArrayList<>();
        baseCommonGroupItemList.addAll(masterHomeList);
        baseCommonGroupItemList.addAll(shareHomeList);

        MyHomeItem h = selectedHome;

        for (BaseCommonGroupItem myHomeItem : baseCommonGroupItemList) {
            // Only MY_HOME_ITEM entries are compared; any other item type is passed over.
            switch (myHomeItem.getItemType()) {
                case MY_HOME_ITEM:
                    MyHomeItem home = (MyHomeItem) myHomeItem;
                    if(home.getMyHomeNo() == selectedHome.getMyHomeNo()) {
                        h = home;
                    }
                    break;
                default:
                    break;
            }
        }
        return h;
    }

    /**
     * Produces the adapter order: invite-request header and items, then master header and items,
     * then share header and items. Each header's key is (ordinal + 1) * 10, so ordinal 0 gives 10
     * and ordinal 2 gives 30.
     */
    public static List<BaseCommonGroupItem> buildHeaderList(Context context, Map<String, List<BaseCommonGroupItem>> homeMap) {
        List<BaseCommonGroupItem> inviteRequestHomeList = homeMap.get(HeaderItem.HomeType.INVITE_REQUEST_HOME.name());
        List<BaseCommonGroupItem> masterHomeList = homeMap.get(HeaderItem.HomeType.MASTER_HOME.name());
        List<BaseCommonGroupItem> shareHomeList = homeMap.get(HeaderItem.HomeType.SHARE_HOME.name());

        List<BaseCommonGroupItem> myHomeItemList = new ArrayList<>();
        HeaderItem header;
        header = new HeaderItem();
        // RequestHome
        header.setLabel(context.getString(R.string.fragment_space_header_invite_request));
        header.setItemCount(inviteRequestHomeList.size());
        header.setDataIdentifyKey((HeaderItem.HomeType.INVITE_REQUEST_HOME.ordinal() + 1) * 10);
        // The invite-request header is added only when there are requests, although its count is
        // set either way.
        if (inviteRequestHomeList.size() != 0) {
            myHomeItemList.add(header);
        }
        myHomeItemList.addAll(inviteRequestHomeList);

        header = new HeaderItem();
        // MasterHome
        header.setLabel(context.getString(R.string.my_home_level_master));
        header.setItemCount(masterHomeList.size());
        header.setDataIdentifyKey((HeaderItem.HomeType.MASTER_HOME.ordinal() + 1) * 10);
        // The master header is always shown, even when the master list is empty.
        myHomeItemList.add(header);
        myHomeItemList.addAll(masterHomeList);

        header = new HeaderItem();
        header.setLabel(context.getString(R.string.my_home_level_share));
        header.setItemCount(shareHomeList.size());
        header.setDataIdentifyKey((HeaderItem.HomeType.SHARE_HOME.ordinal() + 1) * 10);
        // As with invite requests, the share header appears only when at least one shared home
        // exists.
        if (shareHomeList.size() != 0) {
            myHomeItemList.add(header);
        }
        // ShareHome
        myHomeItemList.addAll(shareHomeList);

        // The whole list is logged through its toString at debug level on every build.
        Logger.d("myHomeItemList : " + myHomeItemList.toString());

        return myHomeItemList;
    }

    /**
     * 현재 선택한 myHome을 결정
     */
    public static MyHomeItem selectCurrentHome(Context context, Map<String, List<BaseCommonGroupItem>> homeMap) {
        // The master list must hold at least one home, because its first entry is the default
        // selection. The scan covers master and then share homes; invite-request homes can never
        // become current.
        List<BaseCommonGroupItem> masterHomeList = homeMap.get(HeaderItem.HomeType.MASTER_HOME.name());
        List<BaseCommonGroupItem> shareHomeList = homeMap.get(HeaderItem.HomeType.SHARE_HOME.name());

        List<BaseCommonGroupItem> baseCommonGroupItemList = new ArrayList<>();
        baseCommonGroupItemList.addAll(masterHomeList);
        baseCommonGroupItemList.addAll(shareHomeList);

        // 초기 SelectHome 설정
        MyHomeItem nowSelectedHome = (MyHomeItem) masterHomeList.get(0);
        // The default is flagged before the scan, so it stays selected when no saved number
        // matches.
        nowSelectedHome.setSelected(true);

        boolean isUserSelect = false;
        for (BaseCommonGroupItem myHomeItem : baseCommonGroupItemList) {
            switch (myHomeItem.getItemType()) {
                case MY_HOME_ITEM:
                    MyHomeItem home = (MyHomeItem) myHomeItem;
                    // The default's flag is cleared before the match is flagged. When the saved
                    // home is the default itself, this order leaves it selected; the reverse order
                    // would leave nothing selected.
                    if (AppPrefs.getSelectedMyHome(context) == home.getMyHomeNo()) {
                        /* 이전에 선택한 홈 찾기 */
                        nowSelectedHome.setSelected(false);
                        home.setSelected(true);
                        nowSelectedHome = home;
                        isUserSelect = true;
                    }
                    break;
                default:
                    break;
            }
        }

        // The preference is written only when no saved match was found. For example, if saved home
        // 5 no longer exists, the first master's number replaces it.
        if (!isUserSelect) {
            /* 선택된 홈이 없다면 프리퍼런스 저장 */
            AppPrefs.setSelectedMyHome(context, nowSelectedHome.getMyHomeNo());
        }

        // The event is posted on every call, even when the selection did not change, and carries
        // the chosen item.
        EventBus.getDefault().post(new MyHomeEvent(MyHomeEvent.EventType.MY_HOME_DATA, nowSelectedHome));

        return nowSelectedHome;
    }

    /**
     * Only an exact match with the request constant gives REQUEST. Since equals is called on the
     * constant, a null invite simply gives ACCEPT.
     */
    public static MyHomeItem.HomeInviteType parseInviteType(String invite) {
        if (HomeEntity.ROLE_REQUEST.equals(invite)) {
            return MyHomeItem.HomeInviteType.REQUEST;
        }

        return MyHomeItem.HomeInviteType.ACCEPT;
    }

    /**
     * Only the master constant gives MASTER; any other string, or null, maps to SHARE.
     */
    public static MyHomeItem.MyHomeLevelType parseLevelType(String role) {
        if (HomeEntity.ROLE_MASTER.equals(role)) {
            return MyHomeItem.MyHomeLevelType.MASTER;
        }

        return MyHomeItem.MyHomeLevelType.SHARE;
    }

    /**
     * Requires deviceNo to equal the home prefix plus pathUrl exactly. For example, home 12 and
     * "/light" must equal "/server/app/12/light". A null or empty deviceNo returns false.
     */
    public static boolean matchesPath(MyHomeItem myHomeItem, String deviceNo, String pathUrl) {
        String matchesPath = String.format("/server/app/%s", myHomeItem.getMyHomeNo());
        if(deviceNo == null || deviceNo.isEmpty()) {
            return false;
        }
        return deviceNo.equals(matchesPath + pathUrl);
    }

    /**
     * Uses a substring test, so any deviceNo that contains the combined string anywhere matches,
     * including longer paths that extend it. A null or empty deviceNo returns false.
     */
    public static boolean containsPath(MyHomeItem myHomeItem, String deviceNo, String pathUrl) {
        String containsPath = String.format("/server/app/%s", myHomeItem.getMyHomeNo());
        if(deviceNo == null || deviceNo.isEmpty()) {
            return false;
        }
        return deviceNo.contains(containsPath + pathUrl);
    }

    /**
     * Appends one DevicesItem per nonzero count to the item's existing device list, in the fixed
     * order of these checks. Zero counts are skipped, and a null argument adds nothing. Calling
     * this twice on the same item appends the entries again.
     */
    public static void addDevices(MyHomeItem myHomeItem, DeviceTypes deviceTypes) {
        if(deviceTypes == null) {
            return;
        }

        // Each label passed to DevicesItem is the type string for that count; the checks below all
        // follow this same pattern.
        if(deviceTypes.unknown != 0) {
            myHomeItem.getDevices().add(new DevicesItem("UNKNOWN", deviceTypes.unknown));
        }
        if(deviceTypes.lightSwitch != 0) {
            myHomeItem.getDevices().add(new DevicesItem("LIGHT_SWITCH", deviceTypes.lightSwitch));
        }
        if(deviceTypes.light != 0) {
            myHomeItem.getDevices().add(new DevicesItem("LIGHT", deviceTypes.light));
        }
        if(deviceTypes.multiLightSwitch != 0) {
            myHomeItem.getDevices().add(new DevicesItem("MULTI_LIGHT_SWITCH", deviceTypes.multiLightSwitch));
        }
        if(deviceTypes.plug != 0) {
            myHomeItem.getDevices().add(new DevicesItem("PLUG", deviceTypes.plug));
        }
        if(deviceTypes.gasValve != 0) {
            myHomeItem.getDevices().add(new DevicesItem("GAS_VALVE", deviceTypes.gasValve));
        }
        if(deviceTypes.heater != 0) {
            myHomeItem.getDevices().add(new DevicesItem("HEATER", deviceTypes.heater));
        }
        if(deviceTypes.ventilator != 0) {
            myHomeItem.getDevices().add(new DevicesItem("VENTILATOR", deviceTypes.ventilator));
        }
        if(deviceTypes.doorLock != 0) {
            myHomeItem.getDevices().add(new DevicesItem("DOORLOCK", deviceTypes.doorLock));
        }
        if(deviceTypes.curtainSwitch != 0) {
            myHomeItem.getDevices().add(new DevicesItem("CURTAIN_SWITCH", deviceTypes.curtainSwitch));
        }
        if(deviceTypes.unknownSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("UNKNOWN_SENSOR", deviceTypes.unknownSensor));
        }
        if(deviceTypes.multiSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("MULTI_SENSOR", deviceTypes.multiSensor));
        }
        if(deviceTypes.motionSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("MOTION_SENSOR", deviceTypes.motionSensor));
        }
        if(deviceTypes.magneticSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("MAGNETIC_SENSOR", deviceTypes.magneticSensor));
        }
        if(deviceTypes.temperatureSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("TEMPERATURE_SENSOR", deviceTypes.temperatureSensor));
        }
        if(deviceTypes.smokeSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("SMOKE_SENSOR", deviceTypes.smokeSensor));
        }
        if(deviceTypes.luminanceSensor != 0) {
            myHomeItem.getDevices().add(new DevicesItem("LUMINANCE_SENSOR", deviceTypes.luminanceSensor));
        }
        if(deviceTypes.dimmerSwitch != 0) {
            myHomeItem.getDevices().add(new DevicesItem("DIMMER_SWITCH", deviceTypes.dimmerSwitch));
        }
        // Siren is checked last, so it always ends up at the tail of the appended entries when
        // present.
        if(deviceTypes.siren != 0) {
            myHomeItem.getDevices().add(new DevicesItem("SIREN", deviceTypes.siren));
        }
    }
}
