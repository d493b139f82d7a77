/*
 * Holds one wheel row: the text shown, the int value it stands for, and an index field that can be
 * set.
 */
package com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model;

public class WheelItem {
    private String text;
    private int value;
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The default row has empty text and value 0.
     */
    public WheelItem() {
        text = "";
    }


    public WheelItem(String text) {
        this.text = text;
    }

    public WheelItem(String text, int value) {
        this.text = text;
        this.value = value;
    }


    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
