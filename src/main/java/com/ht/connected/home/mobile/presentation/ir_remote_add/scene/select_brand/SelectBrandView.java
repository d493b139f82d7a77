/*
 * Screen contract that the presenter drives: render comes from BaseView and hands over the
 * presenter, and these methods show loaded brands, a loading indicator or a titled dialog.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;

import java.util.List;

public interface SelectBrandView extends BaseView<SelectBrandPresenter> {

    void showBrands(List<IrRemoteBrandItem> irRemoteBrandList);


    void showLoading();

    void showDialog(final String title, final String content);

    void hideLoading();


}
