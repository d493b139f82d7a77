/*
 * Operations the option-select view calls on its presenter: reading the shared model, storing the
 * chosen product, and checking its row.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public interface HomewaySelectOptionIrPresenter extends Clearable {

    HomewaySelectOptionIrPresentationModel getModel();

    void selectProduct(int position);

    void setSelectedProduct(ProductItem productItem);

}
