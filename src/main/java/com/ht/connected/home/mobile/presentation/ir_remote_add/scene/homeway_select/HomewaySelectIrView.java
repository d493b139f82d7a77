/*
 * Adds refresh, which the presenter calls after changing checked flags.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomewaySelectIrView extends BaseView<HomewaySelectIrPresenter> {
    void refresh();
}
