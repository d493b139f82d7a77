/*
 * Binds one brand row through data binding. bind stores the item, then sets it and the adapter as
 * the binding's item and view model. Pending bindings are executed at once, so a recycled row
 * shows the new brand immediately.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.viewholder;

import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.IrRemoteBrandItemBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.adapter.BrandAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;

/**
 * 브랜드 선택 뷰 홀더 클래스입니다.
 */

public class BrandViewHolder extends BindingViewHolder<IrRemoteBrandItemBinding> {

    private Context context;
    /**
     * Holds the last item bound and is replaced on every rebind of the row.
     */
    private IrRemoteBrandItem brandItem;

    public BrandViewHolder(View view) {
        super(view);
        this.context = view.getContext();
    }

    /**
     * 아이템과 어댑터를 바인딩합니다.
     * @param index 아이템 위치 인덱스
     * @param item 컴포넌트 아이템 객체
     */
    private void bindItem(int index, IrRemoteBrandItem item, BrandAdapter brandAdapter) {
        this.brandItem = item;
        getBinding().setItem(item);
        getBinding().setViewModel(brandAdapter);
        // Forcing the binding now, rather than on the next frame, keeps a reused row from briefly
        // showing the previous brand or its highlight.
        getBinding().executePendingBindings();
    }

    public void bind(int index, IrRemoteBrandItem item, BrandAdapter brandAdapter) {
        bindItem(index, item, brandAdapter);
    }
}
