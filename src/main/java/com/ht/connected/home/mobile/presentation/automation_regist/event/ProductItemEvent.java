/*
 * Event that carries an AutomationProductItem plus the adapter position of its row.
 * ProductViewHolder posts it on the default EventBus when the item row is tapped.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;

public class ProductItemEvent extends BaseEvent<AutomationProductItem> {
    private int position;

    public ProductItemEvent(Enum type, AutomationProductItem item, int position) {
        super(type, item);
        this.position = position;
    }
}
