/*
 * Lets the view record the chosen product, mark one list row as checked and read the shared model,
 * and lets it be cleared through Clearable.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

/**
 * presenter interface of HomewaySelectFragment
 */
public interface HomewaySelectPresenter extends Clearable {

    void checkProductAt(int position);

    void chooseProduct(ProductItem productItem);

    HomewaySelectPresentationModel getModel();
}
