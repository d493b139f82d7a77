/*
 * Keeps the single choice of the screen's product list in the shared model and tells the view when
 * to redraw. It passes itself to the view from its constructor.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class HomewaySelectOptionIrPresenterImpl extends BasePresenter<HomewaySelectOptionIrView, HomewaySelectOptionIrPresentationModel> implements HomewaySelectOptionIrPresenter {

    public HomewaySelectOptionIrPresenterImpl(Context context, HomewaySelectOptionIrView view, HomewaySelectOptionIrPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public HomewaySelectOptionIrPresentationModel getModel() {
        return getModel2();
    }

    /**
     * Unchecks every row, then checks the one at position, so exactly one row is checked
     * afterward. A position outside the list makes get throw IndexOutOfBoundsException before the
     * view is refreshed.
     */
    @Override
    public void selectProduct(int position) {
        for (ProductItem productItem : getModel2().getProductItemList()) {
            productItem.setChecked(false);
        }
        getModel2().getProductItemList().get(position).setChecked(true);
        getView().refreshProductList();
    }

    @Override
    public void setSelectedProduct(ProductItem productItem) {
        getModel2().setSelectProductItem(productItem);
    }
}
