/*
 * Binds one ProductItem into a ProductItemBinding row and sets itself as the binding's viewModel
 * beside the item. onItemClick posts a ProductClickEvent on the default EventBus. bind must run
 * before any click, because it stores the item that the event carries.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.ProductItemBinding;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.greenrobot.eventbus.EventBus;

public class ProductViewHolder extends BindingViewHolder<ProductItemBinding> {

    private Context context;
    private ProductItem productItem;

    public ProductViewHolder(View view) {
        super(view);
        this.context = view.getContext();
    }

    private void bindProduct(ProductItem product) {
        this.productItem = product;
        getBinding().setViewModel(this);
        getBinding().setItem(product);
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled row does not show the previous item's values.
        getBinding().executePendingBindings();
    }

    /**
     * 목록의 텍스트 스타일 설정
     */
    private void boldTitle() {
        //vh 박스 타이틀 볼드
        getBinding().productName.setTypeface(getBinding().productName.getTypeface(), Typeface.BOLD);
    }

    //홈웨이 항목 클릭
    public void onItemClick(View view) {
        // Only the ll_item view triggers the event. getAdapterPosition can return -1 (NO_POSITION)
        // if the row is no longer bound to the adapter.
        if (view.getId() == R.id.ll_item) {
            EventBus.getDefault().post(new ProductClickEvent(ProductClickEvent.EventType.CLICKED_ITEM, productItem, getAdapterPosition()));
        }
    }

    public void bind(ProductItem product) {
        bindProduct(product);
        boldTitle();
    }
}
