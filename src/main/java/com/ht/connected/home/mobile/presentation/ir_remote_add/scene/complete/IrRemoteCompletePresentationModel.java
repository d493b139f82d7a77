/*
 * Holds the IrEntity for the completion screen; it stays null until the fragment's initModel or
 * the Parcelable read sets it.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

public class IrRemoteCompletePresentationModel extends BaseModel {

    private IrEntity irEntity = null;

    public IrEntity getIrEntity() {
        return irEntity;
    }

    public void setIrEntity(IrEntity irEntity) {
        this.irEntity = irEntity;
    }

}
