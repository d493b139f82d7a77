/*
 * Lists what the v1 fragment calls on its presenter: fetching the shared presentation model,
 * refreshLabel after changeLabel is set, sending a control entity, loading the initial state, and
 * clear2 from Clearable when the view is destroyed.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;

public interface IrAirconV1DetailPresenterView extends Clearable {

    IrAirconV1DetailPresentationModel getPresentationModel();

    void refreshLabel();

    void sendControl(IrAirconControlStatusEntity irAirconControlStatusEntity);

    void loadInitialState();
}
