/*
 * Pairs an IrCustomItem with an id, an isOtherItem flag and an int other. Only those three fields
 * carry Gson's @Expose and @SerializedName, so item is left out when Gson is set to require
 * @Expose.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.item;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherItem {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("isOtherItem")
    private boolean isOtherItem;

    @Expose
    @SerializedName("other")
    private int other;

    private IrCustomItem item;

    /**
     * Starts with an empty IrCustomItem, so getItem is non-null until setItem replaces it.
     */
    public OtherItem() {
        this.item = new IrCustomItem();
    }

    public int getId() {
        return id;
    }

    public IrCustomItem getItem() {
        return item;
    }

    public int getOther() {
        return other;
    }

    public boolean isOtherItem() {
        return isOtherItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem(IrCustomItem item) {
        this.item = item;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setOtherItem(boolean otherItem) {
        isOtherItem = otherItem;
    }
}
