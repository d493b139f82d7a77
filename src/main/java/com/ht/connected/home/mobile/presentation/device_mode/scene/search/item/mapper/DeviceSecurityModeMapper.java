/*
 * Converts a security-setting wrapper entity into a DeviceSecurityModeItem. It copies the mode,
 * csa and security-mode list, splits the S2 pin into three display parts, and marks each listed
 * mode in the item's lookup map.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.ht.connected.home.mobile.presentation.device_mode.scene.search.item.DeviceSecurityModeItem;
import com.ht.connected.home.mobile.repository.data.entity.zwave.security.SecuritySettingWrapperEntity;

public class DeviceSecurityModeMapper {

    public DeviceSecurityModeItem toSecurityModeItem(final Context context, final SecuritySettingWrapperEntity securitySettingWrapperEntity) {
        DeviceSecurityModeItem securityModeItem = new DeviceSecurityModeItem();
        securityModeItem.setMode(securitySettingWrapperEntity.getSetData().getMode());
        securityModeItem.setCsa(securitySettingWrapperEntity.getSetData().getCsa());
        securityModeItem.setSecModeList(securitySettingWrapperEntity.getSetData().getSecMode());
        String dsk = securitySettingWrapperEntity.getSetData().getS2pin();
        // Example: a 40-character pin gives parts of 5, 18 and 17 characters; the pin needs at
        // least 23 characters, or a substring call throws.
        if (dsk != null && !TextUtils.isEmpty(dsk)) {
            // DSK is shown in three parts: first 5 chars, next 18 chars, remainder
            securityModeItem.setDskFirst(dsk.substring(0, 5));
            securityModeItem.setDskMiddle(dsk.substring(5, 5 + 18));
            securityModeItem.setDskResiduum(dsk.substring(5 + 18));
        }

        // Only modes present in the list get a true entry, and a null list leaves the map as the
        // item created it.
        if (securityModeItem.getSecModeList() != null) {
            for (String mode : securityModeItem.getSecModeList()) {
                securityModeItem.getSecModeMap().put(mode, true);
            }
        }

        return securityModeItem;
    }

}
