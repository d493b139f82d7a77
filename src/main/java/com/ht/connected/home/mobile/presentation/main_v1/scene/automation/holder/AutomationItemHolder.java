/*
 * Binds one automation scenario row. refresh pushes the item into the data binding, hides and
 * re-collects the fixed icon slots, then shows one icon per condition and action. It then posts
 * layoutIcons to linearLayout1, so the fitting runs once real view widths are available; widths
 * read before layout are 0. Clicks on the two start buttons become AutomationClickEvent posts on
 * the default EventBus, and the favorite toggle writes the item's checked flag. conditionIcons and
 * actionIcons are shared by these steps and are rebuilt on every refresh.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation.holder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.event.AutomationClickEvent;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.AutomationItemBinding;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AutomationItemHolder extends GroupItemHolder<AutomationItemBinding, AutomationItem>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Child image views of linearLayout2, in child order. Index i shows condition i, so any
     * condition beyond the child count gets no icon.
     */
    ArrayList<ImageView> conditionIcons = new ArrayList<>();
    /**
     * Same idea for the children of linearLayout3 and the scenario's actions.
     */
    ArrayList<ImageView> actionIcons = new ArrayList<>();

    public AutomationItemHolder(View view) {
        super(view);
    }

    /**
     * 화면 보여질 아이콘들 리셋
     */
    private void resetIcons() {
        // 조건 아이콘
        conditionIcons.clear();
        // Every child is cast to ImageView, so this layout may hold only image views. Hiding them
        // all first clears icons left over from the item this recycled holder showed before.
        for (int i = 0; i < getBinding().linearLayout2.getChildCount(); i++) {
            ImageView imageView = (ImageView) getBinding().linearLayout2.getChildAt(i);
            imageView.setVisibility(View.GONE);
            conditionIcons.add(imageView);
        }
        // 액션 아이콘
        actionIcons.clear();
        for (int i = 0; i < getBinding().linearLayout3.getChildCount(); i++) {
            ImageView imageView = (ImageView) getBinding().linearLayout3.getChildAt(i);
            imageView.setVisibility(View.GONE);
            actionIcons.add(imageView);
        }
    }

    /**
     * 조건 갯수와 액션갯수를 고려하여 아이콘 레이아이웃 설정하기
     */
    private void layoutIcons() {
        // Pixel widths are summed left to right. Each condition slot adds iconWidth, plus a margin
        // before every slot but the first, and imageView2's width stands for the size of every
        // icon.
        int iconMargin = CommonUtils.dpToPx(context, 8.0F);
        int iconWidth = getBinding().imageView2.getWidth();
        int layoutWidth = 0;
        // 조건 아이콘 자리 설정
        for (int i = 0; i < getGroup().getScenarioEntity().getConditions().size(); i++) {
            // A slot is counted whenever one exists for index i, even if refresh left it hidden
            // because its icon resource was 0.
            if (conditionIcons.size() > i) {
                if (i != 0) {
                    layoutWidth += iconMargin;
                }
                layoutWidth += iconWidth;
            }
        }
        // Once an action overflows, this stays true and every later action icon is hidden.
        boolean needDots = false;
        // 액션 아이콘 자리 설정
        for (int i = 0; i < getGroup().getScenarioEntity().getActions().size(); i++) {
            if (actionIcons.size() > i) {
                if (needDots) {
                    actionIcons.get(i).setVisibility(View.GONE);
                }
                else {
                    // The first action also adds the width of imageView1, the view that refresh
                    // hides when there are no actions.
                    if (i == 0) {
                        layoutWidth += iconMargin;
                        layoutWidth += getBinding().imageView1.getWidth();
                        layoutWidth += iconWidth;
                    } else {
                        layoutWidth += iconMargin;
                        layoutWidth += iconWidth;
                    }

                    // Example with margin 8, icon 24, imageView1 16, one condition and a container
                    // width of 100: the conditions take 24 and action 0 brings the total to 72.
                    // Action 1 brings it to 104, which is over 100, so action 1 is hidden and
                    // textView1 is shown in its place.
                    if (getBinding().linearLayout1.getWidth() < layoutWidth) {
                        needDots = true;
                        actionIcons.get(i).setVisibility(View.GONE);
                        getBinding().textView1.setVisibility(View.VISIBLE);
                        // From the third action on, if the text still would not fit after taking
                        // back the last icon step, the previous icon is hidden too. With width 130
                        // and text width 30, action 2 reaches 136, and 136 - 32 + 30 = 134 > 130,
                        // so action 1 is hidden.
                        if (i > 1) {
                            if (getBinding().linearLayout1.getWidth() < layoutWidth - (iconMargin + iconWidth) +
                                    getBinding().textView1.getWidth()) {
                                actionIcons.get(i - 1).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void refresh() {
        // executePendingBindings applies these binding values now, before the visibility changes
        // made by hand below.
        getBinding().setPresenter(this);
        getBinding().setItem(getGroup());
        getBinding().setSelected(isDragging);
        getBinding().setHidden(isSwiping);
        // The binding's expanded flag gets the scenario's active state, while the indicator below
        // uses the holder's own isExpanded().
        getBinding().setExpanded(getGroup().getScenarioEntity().isActive());
        getBinding().executePendingBindings();

        getBinding().expandableItemIndicator.setExpandedState(isExpanded());
        // The overflow text starts hidden on each bind, and layoutIcons shows it again only when
        // action icons overflow.
        getBinding().textView1.setVisibility(View.GONE);
        resetIcons();
        applyDefaultMargins(getBinding().cardView);

        // Changes on this toggle arrive in onCheckedChanged, which acts only for the id
        // tb_favorite.
        getBinding().toggleButton.setOnCheckedChangeListener(this);

        // 화살표 그림
        if (getGroup().getScenarioEntity().getConditions().size() == 0 &&
                getGroup().getScenarioEntity().getActions().size() == 0 ||
                getGroup().getScenarioEntity().getActions().size() == 0)
            getBinding().imageView1.setVisibility(View.GONE);
        else
            getBinding().imageView1.setVisibility(View.VISIBLE);

        // 조건 아이콘
        for (int i = 0; i < getGroup().getScenarioEntity().getConditions().size(); i++) {
            // The icon depends on whether the scenario is active, as well as the condition type,
            // protocol type, device group item and IR remote item.
            ConditionsV2Entity conditionItem = getGroup().getScenarioEntity().getConditions().get(i);
            int iconResId = AutomationIcons.getItemIcon(
                    getGroup().getScenarioEntity().isActive(),
                    conditionItem.getConditionType(),
                    conditionItem.getProtocolType(),
                    conditionItem.getDeviceGroupItem(),
                    conditionItem.getIrRemoteItem());
            // An icon is shown only for a nonzero resource and an existing slot; extra conditions
            // are dropped without error.
            if (iconResId != 0 && conditionIcons.size() > i) {
                conditionIcons.get(i).setVisibility(View.VISIBLE);
                conditionIcons.get(i).setImageResource(iconResId);
            }
        }

        // 액션 아이콘
        for (int i = 0; i < getGroup().getScenarioEntity().getActions().size(); i++) {
            ActionV2Entity actionItem = getGroup().getScenarioEntity().getActions().get(i);
            int iconResId = AutomationIcons.getItemIcon(
                    getGroup().getScenarioEntity().isActive(),
                    actionItem.getActionType(),
                    actionItem.getProtocolType(),
                    actionItem.getDeviceGroupItem(),
                    actionItem.getIrRemoteItem());
            if (iconResId != 0 && actionIcons.size() > i) {
                actionIcons.get(i).setVisibility(View.VISIBLE);
                actionIcons.get(i).setImageResource(iconResId);
            }
        }

        // 아이콘 레이아웃 설정
        getBinding().linearLayout1.post(() -> layoutIcons());
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first. Each start button then posts an event carrying this row's
        // item, and any other id posts nothing.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btn_direct_start:
                EventBus.getDefault().post(
                        new AutomationClickEvent(AutomationClickEvent.ClickType.DIRECT_START_CLICKED,
                                getGroup()));
                break;
            case R.id.tb_start_and_stop:
                EventBus.getDefault().post(
                        new AutomationClickEvent(AutomationClickEvent.ClickType.START_AND_STOP_CLICKED,
                                getGroup()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.tb_favorite:
                getGroup().setChecked(b);
                break;
            default:
                break;
        }
    }
}
