/*
 * Links a ProtocolSelectView to its presentation model through BasePresenter. When constructed, it
 * passes itself to the view's render(), so the caller does not have to keep the new instance.
 * getPresentationModel returns the model held by the base class.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.protocol_select;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class ProtocolSelectPresenterImpl extends BasePresenter<ProtocolSelectView, ProtocolSelectPresentationModel> implements ProtocolSelectPresenter {
    public ProtocolSelectPresenterImpl(Context context, ProtocolSelectView view, ProtocolSelectPresentationModel model) {
        super(context, view, model);
        getView().render(this);
    }

    @Override
    public void clear2() {
        // Adds nothing to the base class clearing.
        super.clear2();
    }
    @Override
    public ProtocolSelectPresentationModel getPresentationModel() { return getModel2(); }
}
