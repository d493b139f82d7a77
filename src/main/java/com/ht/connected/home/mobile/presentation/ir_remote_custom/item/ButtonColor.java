/*
 * Maps each button colour constant to a six-digit hex string, and finds the constant again from
 * such a string by case-insensitive matching, so "d03843" yields COLOR_RED.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.item;

public enum ButtonColor {
    COLOR_WHITE("FFFFFF"),
    COLOR_RED("D03843"),
    COLOR_BLUE("085CCB"),
    COLOR_YELLOW("F5A80E"),
    COLOR_GREEN("14A20F"),
    COLOR_BLACK("323232"),
    ;

    private String color;

    ButtonColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public static ButtonColor fromHex(String hex){
        for (ButtonColor buttonColor : values()) {
            if (buttonColor.getColor().equalsIgnoreCase(hex)) {
                return buttonColor;
            }
        }
        // Returns null when no constant matches, and also for a null hex, because
        // equalsIgnoreCase(null) is false.
        return null;
    }
}
