/*
 * Presenter contract for the danji screen: load states, load sites for one state id, and expose
 * the shared login model.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;

public interface DanjiPresenter extends Clearable {
    void loadStates();
    void loadSites(String stateId);
    AptLoginPresentationModel getModel();
}
