/*
 * Presenter contract that adds hideProgress to the BaseView<MainV1View> members.
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface MainV1Presenter extends BaseView<MainV1View> {
    void hideProgress();
}
