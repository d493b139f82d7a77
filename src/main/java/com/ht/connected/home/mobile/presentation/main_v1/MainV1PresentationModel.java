/*
 * Holds the main screen's state: login and home items, invite count, history filter and IPC
 * full-screen flags, the current tab, and two loading maps. MainV1Activity fills it from intent
 * extras and reads the flags on back presses. MainV1PresentationModel$$Parcelable copies every
 * field through these getters and setters, so a new field survives a parcel only if that class
 * writes and reads it.
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.HashMap;

public class MainV1PresentationModel extends BaseModel {

    /**
     * The parcel class stores these constants by name(), so renaming one makes Enum.valueOf fail
     * on data written under the old name.
     */
    public enum MainTabType {
        MAIN_HOME, AUTOMAITON, HISTORY, VISITOR;
    }

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    private int inviteCount;

    /**
     * onBackPressed checks this after the remote sheet and resets it to false once it has handled
     * it.
     */
    private boolean isHistoryFilterScreen = false;

    // Main
    private MainTabType mainTabType = MainTabType.MAIN_HOME;

    /**
     * Both maps start empty but can become null, because the parcel read sets null when it finds a
     * count of -1.
     */
    private HashMap<Integer, String> uiLoadingMap = new HashMap<>();
    private HashMap<String, String> uiDeviceLoadingMap = new HashMap<>();

    // IPC CAM 부분
    private boolean isIpcFullScreen;
    private boolean isEnableConvenienceMenu = false;

    /**
     * getter, setter
     */
    public int getInviteCount() {
        return inviteCount;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MainTabType getMainTabType() {
        return mainTabType;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public HashMap<String, String> getUiDeviceLoadingMap() {
        return uiDeviceLoadingMap;
    }

    public HashMap<Integer, String> getUiLoadingMap() {
        return uiLoadingMap;
    }

    public boolean isEnableConvenienceMenu() {
        return isEnableConvenienceMenu;
    }

    public boolean isHistoryFilterScreen() {
        return isHistoryFilterScreen;
    }

    public boolean isIpcFullScreen() {
        return isIpcFullScreen;
    }

    public void setEnableConvenienceMenu(boolean enableConvenienceMenu) {
        isEnableConvenienceMenu = enableConvenienceMenu;
    }

    public void setHistoryFilterScreen(boolean historyFilterScreen) {
        isHistoryFilterScreen = historyFilterScreen;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setIpcFullScreen(boolean ipcFullScreen) {
        isIpcFullScreen = ipcFullScreen;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMainTabType(MainTabType mainTabType) {
        this.mainTabType = mainTabType;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setUiDeviceLoadingMap(HashMap<String, String> uiDeviceLoadingMap) {
        this.uiDeviceLoadingMap = uiDeviceLoadingMap;
    }

    /**
     * null is accepted here, so callers of getUiLoadingMap and getUiDeviceLoadingMap cannot rely
     * on the initial empty map.
     */
    public void setUiLoadingMap(HashMap<Integer, String> uiLoadingMap) {
        this.uiLoadingMap = uiLoadingMap;
    }
}
