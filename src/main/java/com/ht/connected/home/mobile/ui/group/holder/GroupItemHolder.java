/*
 * Base view holder for a group row in an expandable, draggable list. bind copies the group, its
 * position, the group count and the drag, swipe, expand and highlight flags into fields, then
 * calls the subclass's refresh, which styles the card from them with the apply helpers. Expanded
 * and dragging state come from the list library's state flags, not from bind. Clicks and long
 * clicks on the row's views are posted to the default EventBus as ItemEvents with the group
 * position and no child position.
 */
package com.ht.connected.home.mobile.ui.group.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingExpandableViewHolder;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class GroupItemHolder<T extends ViewDataBinding, G extends BaseCommonGroupItem> extends BindingExpandableViewHolder<T> {

    protected Context context;
    protected int position;
    protected int count;
    protected boolean isDragging;
    protected boolean isSwiping;
    protected boolean isExpandable;
    protected boolean isHighlighted;

    protected G group;

    public FrameLayout container;
    public View expandHandle;
    public View moveHandle;

    public GroupItemHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

        // Looked up by id in the constructor; each of these three is null when the row layout
        // lacks that id.
        container = (FrameLayout) itemView.findViewById(R.id.container);
        expandHandle = itemView.findViewById(R.id.expand_handle);
        moveHandle = itemView.findViewById(R.id.move_handle);
    }

    protected G getGroup() {
        return group;
    }

    protected abstract void refresh();

    /**
     * True only while the library's dragging flag is set, not whenever the row could be dragged;
     * applyDraggableStyle relies on that.
     */
    protected boolean isDraggable() {
        return (getDragStateFlags() & DraggableItemConstants.STATE_FLAG_DRAGGING) != 0;
    }

    protected boolean isExpanded() {
        return (getExpandStateFlags() & ExpandableItemConstants.STATE_FLAG_IS_EXPANDED) != 0;
    }

    /**
     * With one group, position 0 is both the first and the last group.
     */
    protected boolean isLastGroup() {
        return position == count - 1;
    }

    /**
     * Delete and label taps always post. A container tap posts ITEM_CLICKED only when neither
     * dragging nor swiping was passed to the last bind.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.REMOVE_CLICKED, group, position));
                break;
            case R.id.btn_modify_label:
                EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.MODIFY_CLICKED, group, position));
                break;
            case R.id.container:
                if (!isDragging && !isSwiping) {
                    EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.ITEM_CLICKED, group, position));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true for every view, so the long press is consumed even when no event is posted.
     */
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.container) {
            EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.ITEM_LONG_CLICKED, group, position));
        }
        return true;
    }

    public void bind(G group, int groupPosition, int groupCount, boolean isDragging, boolean isSwiping, boolean isExpandable,
                     boolean isHighlighted) {
        this.isExpandable = isExpandable;
        this.group = group;
        this.position = groupPosition;
        this.count = groupCount;
        this.isDragging = isDragging;
        this.isSwiping = isSwiping;
        this.isHighlighted = isHighlighted;
        refresh();
    }

    protected void applyGroupStyle(CardView cardView, ImageView childBackground, ImageView background) {

        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // An expanded group loses its bottom margin, shadow and corner radius so the card joins
        // the children below it. The collapsed branch leaves the bottom margin and childBackground
        // as they were.
        if (isExpanded()) {
            lp.bottomMargin = CommonUtils.dpToPx(context, 0);
            cardView.setElevation(0);
            cardView.setCardElevation(0);
            cardView.setRadius(0);
            childBackground.setBackgroundResource(R.drawable.background_iot_device_child_start);
            background.setBackgroundResource(R.drawable.background_disconnect_start);
        } else {
            cardView.setCardElevation(CommonUtils.dpToPx(context, 2));
            cardView.setRadius(CommonUtils.dpToPx(context, 5));
            background.setBackgroundResource(R.drawable.background_disconnect);
        }
    }

    /**
     * Only while the row is being dragged does this clear the background and restore the raised,
     * rounded card, overriding what applyGroupStyle set if it is called after it.
     */
    protected void applyDraggableStyle(CardView cardView, ImageView background) {
        if (isDraggable()) {
            background.setBackgroundResource(0);
            cardView.setCardElevation(CommonUtils.dpToPx(context, 2));
            cardView.setRadius(CommonUtils.dpToPx(context, 5));
        }
    }

    protected void applyDefaultMargins(CardView cardView) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        lp.topMargin = CommonUtils.dpToPx(context, 5);
        lp.bottomMargin = CommonUtils.dpToPx(context, 5);

        // The first group gets 16 dp above and the last gets 16 dp below; every other edge gets 5
        // dp. Because of the else-if, a single group (position 0, count 1) gets 16 dp on top but
        // only 5 dp below.
        if (position == 0) {
            lp.topMargin = CommonUtils.dpToPx(context, 16);
        } else if (isLastGroup()) {
            lp.bottomMargin = CommonUtils.dpToPx(context, 16);
        }
        cardView.setLayoutParams(lp);
    }

    /**
     * Same rule as applyDefaultMargins, with the dp values supplied by the caller. startTopMargin
     * replaces the first group's top and endBottomMargin replaces the last group's bottom; when
     * one group is both, the first-group case wins.
     */
    protected void applyCustomMargins(CardView cardView, int startTopMargin, int endBottomMargin, int topMargin, int bottomMargin) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        lp.topMargin = CommonUtils.dpToPx(context, topMargin);
        lp.bottomMargin = CommonUtils.dpToPx(context, bottomMargin);

        if (position == 0) {
            lp.topMargin = CommonUtils.dpToPx(context, startTopMargin);
        } else if (isLastGroup()) {
            lp.bottomMargin = CommonUtils.dpToPx(context, endBottomMargin);
        }
        cardView.setLayoutParams(lp);
    }

}
