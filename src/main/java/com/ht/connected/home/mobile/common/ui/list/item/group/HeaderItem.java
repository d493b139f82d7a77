/*
 * Represents a header row in the grouped list, holding which kind of header it is and how many
 * items sit under it. A static helper writes the header label onto a TextView, adding the count
 * when it is not zero. The constructor marks each instance as a HEADER_ITEM.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.widget.TextView;

public class HeaderItem extends BaseCommonGroupItem {

    /**
     * New headers start as MY_HOME unless a caller or the unparceler sets another type.
     */
    private HeaderType   headerUIType = HeaderType.MY_HOME;
    private int          itemCount;

    public HeaderItem() {
        // The item type is fixed here, so list code can recognise header rows by their type.
        setItemType(ItemType.HEADER_ITEM);
    }

    public static void showHeaderLabel(TextView label, String headerUITypeLabel, int itemCount) {
        // A label of "Rooms" with a count of 3 shows "Rooms (3)", while a count of 0 shows just
        // "Rooms". Any other count, negative ones included, is shown in brackets.
        label.setText(itemCount != 0 ? String.format("%s (%d)", headerUITypeLabel, itemCount) : headerUITypeLabel);
    }

    public enum HeaderType {
        /**
         * home header
         */
        MY_HOME,
        /**
         * room header
         */
        ROOM_DEVICE
    }

    public enum HomeType {
        /**
         * invite request home
         */
        INVITE_REQUEST_HOME,
        MASTER_HOME,
        SHARE_HOME,
        /**
         * home member accepts.
         */
        MEMBER_ACCEPTS,
        /**
         * home member requests.
         */
        MEMBER_REQUESTS

    }

    public HeaderType getHeaderUIType() {
        return headerUIType;
    }

    public void setHeaderUIType(HeaderType headerUIType) {
        this.headerUIType = headerUIType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
