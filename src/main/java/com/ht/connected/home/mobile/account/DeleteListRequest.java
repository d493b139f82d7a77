/*
 * Wraps an array of integer identifiers into a request body whose JSON key is deleteList;
 * setDeleteList stores the caller's array without copying it.
 */
package com.ht.connected.home.mobile.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteListRequest {
    @Expose
    @SerializedName("deleteList")
    public int[] deleteList;

    public void setDeleteList(int[] deleteList) {
        this.deleteList = deleteList;
    }
}
