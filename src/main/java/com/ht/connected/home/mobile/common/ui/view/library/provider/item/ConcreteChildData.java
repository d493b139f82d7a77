/*
 * Holds one child row's id, display text and pinned flag as a mutable item for the expandable data
 * provider. The text starts as an empty string rather than null, and the id and the flag start at
 * 0 and false.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.item;

import com.ht.connected.home.mobile.ui.provider.ExpandableDataProvider;

public class ConcreteChildData extends ExpandableDataProvider.ChildItem {
    private long mId;
    private String mText = "";
    private boolean mPinned;

    @Override
    public long getChildId() {
        return mId;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public boolean isPinned() {
        return mPinned;
    }

    public void setChildId(long id) {
        mId = id;
    }

    @Override
    public void setPinned(boolean pinned) {
        mPinned = pinned;
    }

    @Override
    public void setText(String text) {
        mText = text;
    }
}
