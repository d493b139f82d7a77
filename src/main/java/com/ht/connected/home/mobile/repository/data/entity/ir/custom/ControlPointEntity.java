/*
 * Mutable holder that Gson fills from JSON and code may change through the setters. id and status
 * read 0 and the strings null when their keys are absent. The colour is kept as raw hex text and
 * status as a bare int, and nothing here parses the one or checks the other.
 */
package com.ht.connected.home.mobile.repository.data.entity.ir.custom;

import com.google.gson.annotations.SerializedName;

/**
 * One button of a custom IR remote: id, button type, label, colour hex and learn status.
 */
public class ControlPointEntity {
    @SerializedName("id")
    public int id;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("color")
    public String color;
    @SerializedName("status")
    public int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
