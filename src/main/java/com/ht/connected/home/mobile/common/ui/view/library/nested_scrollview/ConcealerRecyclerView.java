package com.ht.connected.home.mobile.common.ui.view.library.nested_scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the list screens' layouts. The screens use it as a RecyclerView.
 */
public class ConcealerRecyclerView extends RecyclerView {

    /** How much of a footer is hidden while the list scrolls; no screen attaches a footer. */
    private int footerPercentageToHide;

    public ConcealerRecyclerView(Context context) {
        super(context);
    }

    public ConcealerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConcealerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFooterPercentageToHide(int percentage) {
        this.footerPercentageToHide = percentage;
    }
}
