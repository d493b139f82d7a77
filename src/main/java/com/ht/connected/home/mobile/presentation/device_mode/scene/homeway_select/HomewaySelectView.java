/*
 * Receives its presenter through render() and redraws the product list when notifyDataChanged is
 * called.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * view interface of HomewaySelectFragment
 */
public interface HomewaySelectView extends BaseView<HomewaySelectPresenter> {

  void notifyDataChanged();
}
