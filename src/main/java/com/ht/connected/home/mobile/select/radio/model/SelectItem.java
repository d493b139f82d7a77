/*
 * Name and description for a selectable row, with a code that stays -1 until setCode is called.
 */
package com.ht.connected.home.mobile.select.radio.model;

public class SelectItem {
    private int code = -1;
    private String name;
    private String description;

    public SelectItem() {
    }

    public SelectItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
