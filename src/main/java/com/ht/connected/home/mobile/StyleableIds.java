package com.ht.connected.home.mobile;

/**
 * Attribute sets read with obtainStyledAttributes, in the role of the generated R.styleable
 * arrays. Each array is in ascending attribute-id order, and the index of an attribute in its
 * array is the index the view reads.
 */
public final class StyleableIds {

    /** CircleRecyclerView: 0 = circular, 1 = selectedItemTextColor, 2 = itemTextColor. */
    public static final int[] CIRCLE_RECYCLER_VIEW = {
            R.attr.circular,
            R.attr.selectedItemTextColor,
            R.attr.itemTextColor
    };

    private StyleableIds() {
    }
}
