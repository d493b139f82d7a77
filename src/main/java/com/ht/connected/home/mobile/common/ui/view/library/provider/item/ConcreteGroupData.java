/*
 * A mutable group row holding an id, text and pinned flag. It always reports that it is not a
 * section header. It also hands out child ids from its own counter, which starts at 0.
 */
package com.ht.connected.home.mobile.common.ui.view.library.provider.item;

import com.ht.connected.home.mobile.ui.provider.ExpandableDataProvider;

public class ConcreteGroupData extends ExpandableDataProvider.GroupItem {
    private long mId;
    private String mText = "";
    private boolean mPinned;
    private long mNextChildId = 0;

    @Override
    public boolean isSectionHeader() {
        return false;
    }

    @Override
    public long getGroupId() {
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

    public void setGroupId(long id) {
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

    public long generateNewChildId() {
        // Post-increment returns the current value and then advances it, so calls yield 0, 1, 2
        // and so on. The ids are unique only within this one group object.
        return mNextChildId++;
    }
}
