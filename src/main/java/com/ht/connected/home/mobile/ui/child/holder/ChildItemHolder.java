/*
 * Base view holder for a child row in an expandable list. bind copies the row's group, child,
 * positions and drag and lock flags into fields, then calls the subclass's refresh, which reads
 * them back through getGroup, getChild and the position fields. Taps on the label button and on
 * the row container are posted to the default EventBus as ItemEvents carrying both group and child
 * positions, so a subscriber can find the row. updateChildStyle gives the last child of each group
 * a closing background and a bottom gap that is larger after the last group, so bind must run
 * before it.
 */
package com.ht.connected.home.mobile.ui.child.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingExpandableViewHolder;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class ChildItemHolder<T extends ViewDataBinding, G extends BaseCommonGroupItem, C extends BaseCommonChildItem> extends BindingExpandableViewHolder<T> {

    /**
     * Taken from the item view once in the constructor and passed to CommonUtils.dpToPx for every
     * margin.
     */
    protected Context context;
    protected int groupPosition;
    protected int childPosition;
    /**
     * Number of groups in the list at bind time; only isLastGroup reads it.
     */
    protected int groupCount;
    protected boolean isInteractionLocked;
    protected boolean isDragging;
    protected C child;
    protected G group;

    public ChildItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    protected C getChild() {
        return child;
    }

    protected G getGroup() {
        return group;
    }

    protected abstract void refresh();

    /**
     * With groupCount 4, only groupPosition 3 is the last group. With groupCount 0, no position
     * matches.
     */
    protected boolean isLastGroup() {
        return groupPosition == groupCount - 1;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_label:
                EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.MODIFY_CLICKED, getGroup(), groupPosition, childPosition));
                break;
            case R.id.container:
                // A container tap posts nothing while isDragging or isInteractionLocked is set, as
                // last passed to bind.
                if (!isDragging && !isInteractionLocked) {
                    if (getGroup().getItemType().equals(BaseCommonGroupItem.ItemType.DEVICE_ITEM)) {
                        EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.ITEM_CLICKED, getGroup(), groupPosition, childPosition));
                    } else {
                        EventBus.getDefault().post(new ItemEvent(ItemEvent.ActionType.ITEM_CLICKED, getGroup(), groupPosition, childPosition));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every field must be set before refresh runs, because subclasses read them there. A holder
     * recycled for another row has all its fields overwritten by the next bind.
     */
    public void bind(G group, C child, int groupPosition, int childPosition, int groupCount, boolean isDragging, boolean isInteractionLocked) {
        this.group = group;
        this.child = child;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.groupCount = groupCount;
        this.isDragging = isDragging;
        this.isInteractionLocked = isInteractionLocked;
        refresh();
    }

    protected void updateChildStyle(CardView cardView, FrameLayout container, ImageView childBackground) {
        // The cast needs the card's layout params to be RecyclerView.LayoutParams, which means the
        // card is a direct RecyclerView child; any other params type throws ClassCastException.
        ViewGroup.MarginLayoutParams cardLp = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // A row is its group's last child when its position equals size minus one: with three
        // children, only childPosition 2 takes this branch and gets the end backgrounds.
        if (getGroup().getBaseCommonChildItem().size() - 1 == childPosition) {
            // The last child of the last group gets 16 dp below it, and the last child of any
            // other group gets 5 dp; middle children get 0 so the rows stack flush.
            if (isLastGroup()) {
                cardLp.bottomMargin = CommonUtils.dpToPx(context, 16);
            } else {
                cardLp.bottomMargin = CommonUtils.dpToPx(context, 5);
            }
            container.setBackgroundResource(R.drawable.background_iot_device_child_end);
            childBackground.setBackgroundResource(R.drawable.background_disconnect_end);
        } else {
            cardLp.bottomMargin = CommonUtils.dpToPx(context, 0);
            container.setBackgroundColor(context.getResources().getColor(R.color.color_bg_iot_device_child));
            childBackground.setBackgroundResource(R.drawable.background_disconnect_detail);
        }
        // Setting the params again applies the changed margin; editing the params object alone
        // does not request a new layout.
        cardView.setLayoutParams(cardLp);
    }
}
