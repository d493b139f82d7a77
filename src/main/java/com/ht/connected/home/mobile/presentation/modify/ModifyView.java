/*
 * Declares operations on the modify list: saving favorites, loading, stopping a countdown, moving,
 * adding and removing group items, and label changes. It also covers mode and device status
 * messages and access to the shared ModifyPresentationModel; it extends Clearable.
 */
package com.ht.connected.home.mobile.presentation.modify;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

public interface ModifyView extends Clearable {

    void saveFavorites();

    void loadList();

    void stopCountdown();

    void moveGroupItem(int fromPosition, int toPosition);

    void addGroupItem(BaseCommonGroupItem baseGroupItem, int groupPosition);

    void removeItem(int groupPosition);

    ModifyPresentationModel getModel();

    void changeGroupLabel(String intent, int action);

    void onModeResponse(String message, String text);

    void onDeviceStatusMessage(String message);

    void changeChildLabel(String deviceId, int fromPage, int toPage);
}
