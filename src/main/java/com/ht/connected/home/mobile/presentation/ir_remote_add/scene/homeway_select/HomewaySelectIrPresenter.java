/*
 * Actions the fragment asks of its presenter: check one row, record the chosen product and reach
 * the shared model.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public interface HomewaySelectIrPresenter extends Clearable {
    void selectItem(int position);
    void setSelectedProduct(ProductItem item);
    HomewaySelectIrPresentationModel getModel();
}
