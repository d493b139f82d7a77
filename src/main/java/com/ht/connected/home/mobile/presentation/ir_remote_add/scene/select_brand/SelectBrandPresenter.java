/*
 * Presenter contract for brand selection: it exposes the shared screen model, starts loading
 * brands, and can be cleared.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

interface SelectBrandPresenter extends Clearable {

  IrRemoteSelectBrandPresentationModel getPresentationModel();


  void loadBrands();
}
