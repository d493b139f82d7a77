/*
 * Keeps exactly one row checked in the model's product list and asks the view to redraw after each
 * change. Selection and model access both go through the model that getModel2 returns from the
 * base class.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

/**
 * Creating the presenter is enough to wire it, because the constructor passes itself to the view's
 * render.
 */
public class HomewaySelectIrPresenterImpl extends BasePresenter<HomewaySelectIrView, HomewaySelectIrPresentationModel> implements HomewaySelectIrPresenter {
    public HomewaySelectIrPresenterImpl(Context context, HomewaySelectIrView view, HomewaySelectIrPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public void selectItem(int position) {
        for(ProductItem item : getModel().getProductItemList()){
            item.setChecked(false);
        }
        getModel().getProductItemList().get(position).setChecked(true);
        getView().refresh();
    }

    @Override
    public void setSelectedProduct(ProductItem productItem) {
        getModel().setSelectProductItem(productItem);
    }

    @Override
    public HomewaySelectIrPresentationModel getModel() {
        return super.getModel2();
    }
}
