/*
 * Presenter contract for the location step, typed to LocationAddView, adding no methods.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.location;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface LocationAddPresenter extends BaseView<LocationAddView> {


}
