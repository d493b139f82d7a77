package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * Fragment-side contract. It receives its presenter through render.
 */
public interface RoomsAddView extends BaseView<RoomsAddPresenterContract> {
}
