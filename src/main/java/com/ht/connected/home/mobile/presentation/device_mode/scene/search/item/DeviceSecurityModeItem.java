/*
 * Mutable holder for the security-mode data: mode, csa, a DSK in three string parts, a list of
 * mode names, and a map from each name to its checked flag. The getters return the live list and
 * map, so callers such as onSecModeToggled change the item in place.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.item;

import java.util.HashMap;
import java.util.List;

public class DeviceSecurityModeItem {
    public static final String DSK_KEY_BLANK = "XXXXX";
    private String mode;
    private String csa;
    private String dskFirst;
    private List<String> secModeList;
    /**
     * Starts empty so a new item can take entries at once. Both the setter and parcel reading can
     * replace it with null.
     */
    private HashMap <String, Boolean> secModeMap = new HashMap<>();
    private String dskMiddle;
    private String dskResiduum;

    public String getMode() {
        return mode;
    }

    public String getCsa() {
        return csa;
    }

    public String getDskFirst() {
        return dskFirst;
    }

    public List<String> getSecModeList() {
        return secModeList;
    }

    public String getDskMiddle() {
        return dskMiddle;
    }

    public String getDskResiduum() {
        return dskResiduum;
    }

    public HashMap <String, Boolean> getSecModeMap() {
        return secModeMap;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCsa(String csa) {
        this.csa = csa;
    }

    public void setDskFirst(String dskFirst) {
        this.dskFirst = dskFirst;
    }

    public void setSecModeList(List<String> secModeList) {
        this.secModeList = secModeList;
    }

    public void setDskMiddle(String dskMiddle) {
        this.dskMiddle = dskMiddle;
    }

    public void setDskResiduum(String dskResiduum) {
        this.dskResiduum = dskResiduum;
    }

    public void setSecModeMap(HashMap <String, Boolean> secModeMap) {
        this.secModeMap = secModeMap;
    }
}
