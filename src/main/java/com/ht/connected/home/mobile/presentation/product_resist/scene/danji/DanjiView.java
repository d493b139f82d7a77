/*
 * Callbacks a danji screen implements for its presenter: replace the state and site lists, toggle
 * a loading indicator, and show a titled message. render, from BaseView, receives the presenter.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;

import java.util.List;

public interface DanjiView extends BaseView<DanjiPresenter>{
    void showStates(List<C2cStateEntity> response);
    void showSites(List<C2cSiteEntity> response);
    void hideLoading();
    void showLoading();
    void showMessage(String title, String message);
}
