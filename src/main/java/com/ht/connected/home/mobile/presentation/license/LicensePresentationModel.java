/*
 * Plain holder for two strings. Both stay null until set, and it adds nothing to BaseModel beyond
 * these getters and setters.
 */
package com.ht.connected.home.mobile.presentation.license;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;

/**
 * Holds the title and the text the activity reads from its "title" and "content" extras.
 */
public class LicensePresentationModel extends BaseModel {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
