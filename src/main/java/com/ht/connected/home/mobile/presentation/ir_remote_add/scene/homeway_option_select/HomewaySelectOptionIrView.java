/*
 * Lets the presenter ask the screen to redraw its product list.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomewaySelectOptionIrView extends BaseView<HomewaySelectOptionIrPresenter> {

    void refreshProductList();

}
