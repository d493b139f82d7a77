/*
 * Holds a text and a number; the no-argument constructor sets the text to "" and leaves the number
 * null.
 */
package com.ht.connected.home.mobile.select.radio.model;

public class ItemInfo {
    private String text;
    private Integer number;

    public ItemInfo() {
        text = "";
    }

    public ItemInfo(String text, int number) {
        this.text = text;
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public Integer getNumber() {
        return number;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Copies both fields from the other instance, which must not be null.
     */
    public void copyFrom(ItemInfo itemInfo) {
        setText(itemInfo.getText());
        setNumber(itemInfo.getNumber());
    }
}
