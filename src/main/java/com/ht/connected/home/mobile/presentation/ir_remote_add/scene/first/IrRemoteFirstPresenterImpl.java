/*
 * Joins the first-step view and its presentation model through BasePresenter. Construction also
 * binds the presenter to the view, and getModel exposes the model that the fragment changes in
 * place.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

/**
 * 红外遥控器连接(实现 Presenter 接口)
 */
public class IrRemoteFirstPresenterImpl extends BasePresenter<com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.IrRemoteFirstView, IrRemoteFirstPresentationModel>
        implements com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.Presenter {


    public IrRemoteFirstPresenterImpl(Context context, IrRemoteFirstView view, IrRemoteFirstPresentationModel model) {
        super(context, view, model);
        // Hands this presenter to the view during construction, which is the only way the
        // fragment's presenter field gets set.
        getView().render(this);
    }


    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public IrRemoteFirstPresentationModel getModel() {
        // Returns the model passed to the constructor, through the base class accessor.
        return super.getModel2();
    }


}
