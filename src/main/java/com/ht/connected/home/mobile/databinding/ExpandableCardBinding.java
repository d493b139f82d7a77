/*
 * Abstract holder for an expandable card row made of a CardView, a content frame, a divider, an
 * ExpandableItemIndicator and a title. It declares three bound variables, an EmptyGroupHolder, an
 * EmptyItem and a selected flag, and each is supplied through its own abstract setter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.list.item.group.EmptyItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.ui.group.holder.EmptyGroupHolder;

public abstract class ExpandableCardBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected EmptyGroupHolder mViewModel;
    @Nullable
    protected EmptyItem mEmptyItem;
    /**
     * Like any Java boolean field, this starts false until a subclass assigns it.
     */
    protected boolean mSelected;
    // views
    @NonNull
    public final CardView mCard;
    @NonNull
    public final FrameLayout mLayout;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ExpandableItemIndicator mIndicator;
    @NonNull
    public final TextView mTitle;

    /**
     * Views must be passed in the declared order; each one is stored unchanged in a public final
     * field for direct access.
     */
    protected ExpandableCardBinding(Object bindingComponent, View root, int localFieldCount
        , CardView card
        , FrameLayout layout
        , View divider
        , ExpandableItemIndicator indicator
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mCard = card;
        this.mLayout = layout;
        this.mDivider = divider;
        this.mIndicator = indicator;
        this.mTitle = title;
    }
    public abstract void setViewModel(@Nullable EmptyGroupHolder viewModel);

    public abstract void setSelectedState(boolean selectedState);

    public abstract void setEmptyItem(@Nullable EmptyItem emptyItem);
}
