/*
 * Holds one home in the home list: a group item carrying location, sharing, push and membership
 * data, plus its devices, homeways and rooms. Static helpers set text, background, icon and button
 * visibility on views from that data. Lombok's @Getter and @Setter supply the plain accessors,
 * while setSelected is written out so that selecting also updates uiTypeMyHome. The isContain
 * methods scan the homeway list for particular product types.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.homeway_detail.item.DevicesItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MyHomeItem extends BaseCommonGroupItem {

    public enum MyHomeLevelType {
        MASTER,
        SHARE
    }

    public enum MyHomeUiType {
        SELECTED,
        NONE_SELECTED,
        EDIT_MODE
    }

    public enum HomeInviteType {
        REQUEST,
        ACCEPT
    }

    public enum HomeType {
        BASIC,
        APT,
        COMPANY
    }

    private MyHomeUiType uiTypeMyHome;

    private HomeInviteType homeInviteType;

    public String siteId;

    public String siteName;

    public String dong;

    public String ho;

    private String ownerEmail;

    public String username;

    private int totalShareValue;

    private boolean isSelected;

    private boolean isPush;

    private boolean isSipPush;

    private int myHomeNo;

    private HomeType homeType;

    private HomeAuthEntity homeAuth;

    private MyHomeLevelType myHomeLevelType;

    private boolean isControllablePush;

    private boolean isControllableSipPush;

    /**
     * The lists start empty, not null, so the isContain loops work on a fresh item. Setters,
     * including the parcel restore, can still put null here.
     */
    public ArrayList<DevicesItem> devices=new ArrayList<DevicesItem>();

    private List<HomewayItem> homewayItemList = new ArrayList<>();

    private List<RoomItem> roomList = new ArrayList<>();

    /**
     * Null by default. The parcel wrapper writes a flag so that this null survives a round trip.
     */
    private Double latitude = null;

    private Double longitude = null;

    /**
     * Tags every new instance with ItemType.MY_HOME_ITEM.
     */
    public MyHomeItem() {
        this.setItemType(ItemType.MY_HOME_ITEM);
    }

    /**
     * Maps a type string to HomeType by comparing it with the HomeEntity constants. Any unmatched
     * string falls back to BASIC, while a null string throws NullPointerException from equals.
     */
    public void setMyHomeType(String type) {

        if (type.equals(HomeEntity.TYPE_BASIC)) {
            this.homeType = HomeType.BASIC;
        } else if (type.equals(HomeEntity.TYPE_APT)) {
            this.homeType = HomeType.APT;
        } else if (type.equals(HomeEntity.TYPE_COMPANY)) {
            this.homeType = HomeType.COMPANY;
        } else {
            this.homeType = HomeType.BASIC;
        }
    }

    /**
     * Keeps uiTypeMyHome in step with the flag: true gives SELECTED and false gives NONE_SELECTED,
     * which also ends an EDIT_MODE state.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        setUiTypeMyHome(isSelected() ? MyHomeUiType.SELECTED : MyHomeUiType.NONE_SELECTED);
    }

    /**
     * Returns the localized level label. MASTER falls through to default, so only SHARE gets the
     * share text, and a null level type throws NullPointerException from the switch.
     */
    public String getMyHomeLevelType(Context context) {

        switch (getMyHomeLevelType()) {
            case SHARE:
                return context.getString(R.string.my_home_level_share);
            case MASTER:

            default:
                return context.getString(R.string.my_home_level_master);
        }
    }

    /**
     * Writes "label : value". The master label is used only for MASTER, and the share label for
     * SHARE or null.
     */
    public static void setMyHomeLevelType(TextView tv, MyHomeLevelType type, String modifyValue) {

        String text;

        if (type == MyHomeLevelType.MASTER) {
            text = String.format("%s : %s", tv.getContext().getString(R.string.my_home_level_master), modifyValue);
        } else {
            text = String.format("%s : %s", tv.getContext().getString(R.string.my_home_level_share), modifyValue);
        }

        tv.setText(text);
    }

    public static void showShareMemberValue(TextView tv, int shareMemberValue) {

        String text;
        // Zero shows the not-shared text on its own. A count of 1 uses the content2 string, and
        // any other count, negative included, uses the content string; either is then prefixed as
        // "members label : text". For example, 3 gives the members label, a colon, and the content
        // string filled with 3.
        if (shareMemberValue == 0) {

            text = tv.getContext().getString(R.string.fragment_my_home_detail_home_member_not_share);
        } else {
            if (shareMemberValue == 1) {
                text = tv.getContext().getString(R.string.fragment_my_home_detail_home_member_content2, shareMemberValue);
            } else {
                text = tv.getContext().getString(R.string.fragment_my_home_detail_home_member_content, shareMemberValue);
            }

            text = String.format("%s : %s", tv.getContext().getString(R.string.fragment_space_members), text);
        }

        tv.setText(text);

    }

    public static void setMyHomeSelectedBackground(FrameLayout parent, boolean isSelected) {

        int bgResId;
        bgResId = isSelected ? R.drawable.background_my_home_select : R.drawable.background_my_home;
        parent.setBackgroundResource(bgResId);
    }

    public static void setMyHomeSelectedIcon(ImageButton imageButton, boolean isSelected) {

        Drawable drawable;

        drawable = isSelected ?
                imageButton.getContext().getDrawable(R.drawable.myhome_listselect_active) :
                imageButton.getContext().getDrawable(R.drawable.selector_btn_my_home_icon_slot_check);

        imageButton.setImageDrawable(drawable);
    }

    /**
     * MASTER always shows the button. SHARE shows it only once the invite is ACCEPT and hides it
     * while it is REQUEST. A null levelType, or SHARE with a null status, throws
     * NullPointerException from the switch.
     */
    public static void showSelectButton(ImageButton imageButton, MyHomeLevelType levelType, HomeInviteType myHomeStatus) {

        switch (levelType) {
            case MASTER:

                imageButton.setVisibility(View.VISIBLE);
                break;
            case SHARE:

                switch (myHomeStatus) {
                    case ACCEPT:
                        imageButton.setVisibility(View.VISIBLE);
                        break;
                    case REQUEST:

                        imageButton.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    /**
     * Applies the same rule as showSelectButton, but only when shouldShow is true. Otherwise the
     * button is hidden whatever the level or invite state.
     */
    public static void showModifyLabelButton(ImageButton imageButton, boolean shouldShow, MyHomeLevelType levelType, HomeInviteType myHomeStatus) {

        if (shouldShow) {
            switch (levelType) {
                case MASTER:

                    imageButton.setVisibility(View.VISIBLE);
                    break;
                case SHARE:

                    switch (myHomeStatus) {
                        case ACCEPT:
                            imageButton.setVisibility(View.VISIBLE);
                            break;
                        case REQUEST:

                            imageButton.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        } else {
            imageButton.setVisibility(View.GONE);
        }
    }

    /**
     * With shouldEdit set, every MASTER or SHARE home shows the button whether the invite is
     * REQUEST or ACCEPT, so only shouldEdit false hides it. Null enums throw from the switches.
     */
    public static void showDeleteButton(Button button, boolean shouldEdit, MyHomeLevelType levelType, HomeInviteType homeInviteType) {

        if (shouldEdit) {
            switch (levelType) {
                case MASTER:

                    button.setVisibility(View.VISIBLE);
                    break;
                case SHARE:

                    switch (homeInviteType) {
                        case ACCEPT:
                        case REQUEST:
                            button.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        } else {

            button.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if any homeway has product type HOST. The loop has no early exit and visits the
     * whole list, and a null homeway list throws NullPointerException.
     */
    public boolean isContainIRHomeway(){

        boolean isContainIRHomeway = false;

        for (HomewayItem homewayItem : this.getHomewayItemList()){

            if (homewayItem.getProductType() == HomewayItem.ProductType.HOST){

                isContainIRHomeway = true;
            }
        }

        return isContainIRHomeway;
    }

    /**
     * Counts both HOST and IOTM, so a HOST homeway makes this method and isContainIRHomeway true
     * together.
     */
    public boolean isContainZwaveHomeway(){

        boolean isContainZwaveRHomeway = false;

        for (HomewayItem homewayItem : this.getHomewayItemList()){

            if (homewayItem.getProductType() == HomewayItem.ProductType.HOST ||
                    homewayItem.getProductType() == HomewayItem.ProductType.IOTM){

                isContainZwaveRHomeway = true;
            }
        }

        return isContainZwaveRHomeway;
    }

    /**
     * Returns true if any homeway is an IPC. An empty list gives false.
     */
    public boolean isContainIPC(){

        boolean isContainIPC = false;

        for (HomewayItem homewayItem : this.getHomewayItemList()){

            if (homewayItem.getProductType() == HomewayItem.ProductType.IPC){

                isContainIPC = true;
            }
        }

        return isContainIPC;
    }
}
