/*
 * Holds the state of the history screen: paging values, the loaded history items, the selected
 * home and home lists, filter and icon options, login data, and the edit, filter, image and video
 * mode flags. Lombok supplies the getters and most setters, and the hand-written setters cover the
 * rest. The Parcelable wrapper reads and writes every field through these accessors, so a new
 * field also needs matching handling there.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryFilterItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class HistoryPresentationModel extends BaseModel{
    @Getter private int totalPages;
    @Getter private int limit;
    @Getter private int page;

    /**
     * Stays null until a home is set.
     */
    @Getter private MyHomeItem myHomeItem = null;
    /**
     * The lists start empty rather than null, but the setters accept null, and the parcel round
     * trip restores a null list as null.
     */
    @Getter private List<BaseCommonGroupItem> myHomeItemList = new ArrayList<>();
    @Setter @Getter private List<HistoryItem> historyItemList = new ArrayList<>();

    @Getter@Setter private ArrayList<MyHomeItem> myHomeItemArrayList = new ArrayList<>();
    @Getter private HistoryFilterItem historyV2FilterItem = null;
    @Setter @Getter private ArrayList<HistoryOption> iconitem = new ArrayList<>();
    @Setter @Getter private LoginItem loginItem;
    @Setter @Getter private int prevLastNo;


    /**
     * With Lombok, a boolean named isEditMode gets the accessors isEditMode() and setEditMode(),
     * which are the names the Parcelable wrapper calls.
     */
    @Getter @Setter
    private boolean isEditMode = false;
    @Getter @Setter
    private boolean isFilterMode = false;
    @Getter @Setter
    private boolean isImageMode = false;
    /**
     * Lombok only supplies the getter here; setVideoMode is written by hand below.
     */
    @Getter
    private boolean isVideoMode = false;
    @Getter
    private int size;

    public void setMyHomeItem(MyHomeItem item) {
        myHomeItem = item;
    }

    public void setVideoMode(boolean videoMode) {
        isVideoMode = videoMode;
    }

    public void setMyHomeItemList(List<BaseCommonGroupItem> itemList) {
        myHomeItemList = itemList;
    }

    public void setHistoryV2FilterItem(HistoryFilterItem itemList) {
        historyV2FilterItem = itemList;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
