/*
 * Declares the screen-side operations: showing and hiding progress, refreshing the list or one
 * item, removing a group, updating devices, gateway remove mode, an empty-state toggle and message
 * display. It extends BaseView with ModifyView as its type argument.
 */
package com.ht.connected.home.mobile.presentation.modify;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface ModifyPresenterContract extends BaseView<ModifyView> {

    void hideProgress();

    void finishAfterDelay();

    void showProgress();

    void refreshList();

    void refreshItem(int position);

    void openGatewayRemoveMode(int gatewayNo);

    void updateDeviceList(List<BaseCommonGroupItem> list);

    void removeGroupItem(int groupPosition);

    /**
     * The size is set by the caller and not checked here.
     */
    void toggleEmptyText(int size);

    void showMessage(String title, String message);
}
