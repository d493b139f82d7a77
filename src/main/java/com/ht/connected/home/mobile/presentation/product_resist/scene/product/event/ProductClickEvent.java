/*
 * Posted when a product row is clicked, carrying the ProductItem as its BaseEvent payload together
 * with the row's adapter position, with CLICKED_ITEM as the one event type defined here.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class ProductClickEvent extends BaseEvent<ProductItem> {

    private int position;

    public ProductClickEvent(Enum eventType, ProductItem object, int position) {
        super(eventType, object);
        this.position = position;
    }

    public int getPosition() {
        return  position;
    }

    public enum EventType {
        CLICKED_ITEM
    }
}
