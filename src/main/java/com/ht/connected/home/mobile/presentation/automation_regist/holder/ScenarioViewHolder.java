/*
 * Same refresh flow as ConditionViewHolder, but bound to the ItemAutomationThenGroupBinding card
 * layout. It sets itself as the view model, binds the group, and shows the inherited drag state as
 * selection.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.holder;

import android.view.View;

import com.ht.connected.home.mobile.databinding.ItemAutomationThenGroupBinding;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationRegistItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.ui.group.holder.GroupItemHolder;

import java.util.List;

public class ScenarioViewHolder extends GroupItemHolder<ItemAutomationThenGroupBinding, AutomationRegistItem> {

    public ScenarioViewHolder(View view) {
        super(view);
    }

    /**
     * The GroupItemHolder base calls this to redraw the row. getGroup() must be non-null, because
     * its scenario entity's conditions are read at the end.
     */
    @Override
    protected void refresh() {
        getBinding().setViewModel(this);
        getBinding().setItem(getGroup());
        // isDragging is inherited, so the card is drawn as selected for the whole drag.
        getBinding().setSelected(isDragging);
        applyDefaultMargins(getBinding().card);
        List<ConditionsV2Entity> list = getGroup().getScenarioEntity().getConditions();
        // A null or empty condition list is skipped before the first entry is read.
        if(list != null && !list.isEmpty()) {
            ConditionsV2Entity entity = list.get(0);
        }
    }
}
