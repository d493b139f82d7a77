/*
 * Declares what the v1 air-conditioner presenter may ask of its view: showing and hiding progress,
 * showing a titled error, and enabling swing icons from a status entity.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

public interface IrAirconV1DetailMvpView extends BaseView<IrAirconV1DetailPresenterView> {

    void hideProgress();

    void showError(String title, String message);

    void showProgress();

    void showSwingState(IrAirconControlStatusEntity irAirconControlStatusEntity);

}
