/*
 * Represents a group-list row with nothing to show, and picks the message for that row from its
 * EmptyType. The constructor marks every instance as an EMPTY_ITEM. The static helper turns the
 * chosen string resource into HTML-styled text on a TextView.
 */
package com.ht.connected.home.mobile.common.ui.list.item.group;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;

public class EmptyItem extends BaseCommonGroupItem {

    private EmptyType emptyType;

    public EmptyItem() {
        // Sets the item type here, so code that checks the type can tell this row apart without
        // testing its class.
        setItemType(ItemType.EMPTY_ITEM);
    }

    /**
     * show empty content.
     */
    public static void showEmptyContent(TextView emptyTypeTextView, EmptyType type) {
        // Stays empty for any type that has no case below, which leaves the view showing blank
        // text.
        String content = "";
        Resources resources;
        // Switching on the enum throws NullPointerException if type is null, so callers must pass
        // a type.
        switch (type) {
            case MEMBER_ACCEPTS:
                resources = emptyTypeTextView.getContext().getResources();
                content = resources.getString(R.string.fragment_home_member_empty_accepted);
                break;
            case MEMBER_REQUESTS:
                resources = emptyTypeTextView.getContext().getResources();
                content = resources.getString(R.string.fragment_home_member_empty_requested);
                break;
            default:
                break;
        }
        // The strings are parsed as HTML, so resource markup such as bold is rendered. API 24 and
        // later use the overload that takes flags; older versions use the one-argument form.
        emptyTypeTextView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(content));
    }

    public enum EmptyType {
        /**
         * home member accepts.
         */
        MEMBER_ACCEPTS,
        /**
         * home member requests.
         */
        MEMBER_REQUESTS
    }

    public EmptyType getEmptyType() {
        return emptyType;
    }

    public void setEmptyType(EmptyType emptyType) {
        this.emptyType = emptyType;
    }
}
