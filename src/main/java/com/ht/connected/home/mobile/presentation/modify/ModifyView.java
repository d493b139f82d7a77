package com.ht.connected.home.mobile.presentation.modify;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

/**
 * View side of the modify screen, driven by the presenter.
 */
public interface ModifyView extends Clearable {

    void showEmptyView();

    void hideProgress();

    void finishView();

    /**
     * Moves the shown item from one position to another, shifting the items in between.
     */
    void moveGroupItem(int fromPosition, int toPosition);

    void addGroupItem(BaseCommonGroupItem baseGroupItem, int groupPosition);

    void showMessageRes(int groupPosition);

    ModifyPresentationModel getModel();

    void showErrorMessage(String intent, int action);

    void showConfirmDialog(String message, String text);

    void showToast(String message);

    /**
     * Page numbers are the pages before and after the device moved.
     */
    void showDeviceMoved(String deviceId, int fromPage, int toPage);
}
