/*
 * Links HomewaySelectView to its model through BasePresenter. The constructor passes itself to the
 * view's render() at once, so the view must accept the presenter before the constructor returns.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

public class HomewaySelectPresenterImpl extends BasePresenter<HomewaySelectView, HomewaySelectPresentationModel> implements HomewaySelectPresenter {

  public HomewaySelectPresenterImpl(Context context, HomewaySelectView view, HomewaySelectPresentationModel model) {
    super(context, view, model);
    getView().render(this);
  }

  @Override
  public void clear2() {
    super.clear2();
  }

  @Override
  public HomewaySelectPresentationModel getModel() {
    return super.getModel2();
  }

  /**
   * Unchecks every product and then checks the one at position, so exactly one is left checked. A
   * position outside the list makes get throw IndexOutOfBoundsException.
   */
  @Override
  public void checkProductAt(int position) {
    for (ProductItem productItem : getModel().getProductItemList()) {
      productItem.setChecked(false);
    }
    getModel().getProductItemList().get(position).setChecked(true);
    getView().notifyDataChanged();
  }

  @Override
  public void chooseProduct(ProductItem productItem) {
    getModel().setSelectProductItem(productItem);
  }
}
