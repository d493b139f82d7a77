/*
 * Row holder for an AutomationProductItem. bind stores the item, hands the holder and the item to
 * the data binding, then makes the label bold. The layout calls onItemClick, which posts a
 * ProductItemEvent with the stored item and the current adapter position on the default EventBus.
 * bind must therefore run before any click, or the event carries a null item.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.AutomationProductItemBinding;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ProductItemEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import org.greenrobot.eventbus.EventBus;

public class ProductViewHolder extends BindingViewHolder<AutomationProductItemBinding> {
    private AutomationProductItem item;
    private Context context;

    public ProductViewHolder(View view) {
        super(view);
        context = view.getContext();
    }

    /**
     * Storing the item in a field lets onItemClick send the item that is bound at click time.
     */
    private void bindItem(AutomationProductItem item) {
        this.item = item;
        getBinding().setProductModel(this);
        getBinding().setItem(item);
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled row does not briefly show the previous item.
        getBinding().executePendingBindings();
    }

    private void makeTitleBold() {
        // Keeps the label's current typeface family and only adds the bold style.
        getBinding().label.setTypeface(getBinding().label.getTypeface(), Typeface.BOLD);
    }

    public void onItemClick(View view) {
        // Only clicks whose view id is ll_item post an event, and other views passed here are
        // ignored. The event type comes from ProductClickEvent.EventType rather than from a Type2
        // enum.
        if(view.getId() == R.id.ll_item) {
            EventBus.getDefault().post(new ProductItemEvent(ProductClickEvent.EventType.CLICKED_ITEM, item, getAdapterPosition()));
        }
    }

    public void bind(AutomationProductItem item) {
        bindItem(item);
        makeTitleBold();
    }
}
