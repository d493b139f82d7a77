/*
 * A Serializable option with fixed name, code, label, description and value, plus a checked flag
 * that starts false and is the only field that can change.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.item;

import java.io.Serializable;

public class HistoryOption implements Serializable {
    private String name;
    /**
     * Set by the constructor but has no getter here.
     */
    private String code;
    private String label;
    private String description;
    private String value;

    private boolean checked = false;

    public HistoryOption(String name, String code, String label,
            String description, String value) {
        this.name = name;
        this.code = code;
        this.label = label;
        this.description = description;
        this.value = value;

        // New options always start unchecked, whatever they held before.
        this.checked = false;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return this.name;
    }
}
