/*
 * Holds the state of the add-button screen: the candidate items, the subset the user chose, the
 * fixed icon names and digit labels the candidates are built from, the session objects passed in
 * by intent, and the limit on how many buttons may still be added. The presenter fills and reads
 * it, and it is handed whole to the add request. It is parceled through its wrapper class.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class IrCustomAddButtonPresentationModel extends BaseModel {

    /**
     * Starts empty and is filled by loadItems. That method appends, so a second call would add
     * every candidate again.
     */
    private List<IrCustomItem> itemList = new ArrayList<>();
    /**
     * The subset of itemList chosen by the user; the presenter keeps its size at or below
     * addableItemCount.
     */
    private List<IrCustomItem> selectItemList = new ArrayList<>();
    /**
     * Nineteen icon names, each becoming an image candidate; common_ic_02_power is the one the
     * presenter colours red.
     */
    private String[] imageList = new String[]{
            "common_ic_01_out",
            "common_ic_02_power",
            "common_ic_03_plus",
            "common_ic_04_minus",
            "common_ic_05_l_up",
            "common_ic_06_l_dn",
            "common_ic_07_up",
            "common_ic_08_dn",
            "common_ic_09_lf",
            "common_ic_10_rg",
            "common_ic_11_back",
            "common_ic_12_menu",
            "common_ic_13_aircon",
            "common_ic_14_heat",
            "common_ic_15_humidity",
            "common_ic_16_auto",
            "common_ic_17_wind",
            "common_ic_18_airswing_ud",
            "common_ic_19_airswing_lr"};
    /**
     * Ten digit labels, each becoming a text candidate after the icons.
     */
    private String[] textList = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    private IrRemoteItem irRemoteItem;
    private String createButtonName;
    /**
     * Upper bound on the size of selectItemList, taken from the intent; a value of 0 blocks every
     * selection.
     */
    private int addableItemCount;

    public int getAddableItemCount() {
        return addableItemCount;
    }

    public void setAddableItemCount(int addableItemCount) {
        this.addableItemCount = addableItemCount;
    }

    public String getCreateButtonName() {
        return createButtonName;
    }

    public void setCreateButtonName(String createButtonName) {
        this.createButtonName = createButtonName;
    }

    public IrRemoteItem getIrRemoteItem() {
        return irRemoteItem;
    }

    public void setIrRemoteItem(IrRemoteItem irRemoteItem) {
        this.irRemoteItem = irRemoteItem;
    }

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public String[] getTextList() {
        return textList;
    }

    public void setTextList(String[] textList) {
        this.textList = textList;
    }

    public List<IrCustomItem> getSelectItemList() {
        return selectItemList;
    }

    /**
     * Setters store the given reference unchanged, including null, which the parcel reader passes
     * for a list written as -1.
     */
    public void setSelectItemList(List<IrCustomItem> selectItemList) {
        this.selectItemList = selectItemList;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public List<IrCustomItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<IrCustomItem> itemList) {
        this.itemList = itemList;
    }

    public String[] getImageList() {
        return imageList;
    }



    public void setImageList(String[] imageList) {
        this.imageList = imageList;
    }



}
