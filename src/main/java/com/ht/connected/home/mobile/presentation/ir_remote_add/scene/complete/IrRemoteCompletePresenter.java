/*
 * Presenter for the completion screen: its constructor hands itself to the view through render, so
 * the fragment holds it as its navigator; clear2 only delegates to the base class.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

public class IrRemoteCompletePresenter extends BasePresenter<IrRemoteCompleteView, IrRemoteCompletePresentationModel>
        implements IrRemoteCompleteNavigator {
    public IrRemoteCompletePresenter(Context context, IrRemoteCompleteView view, IrRemoteCompletePresentationModel model) {
        super(context, view, model);

        getView().render(this);
    }

    @Override
    public void clear2() {
        super.clear2();
    }
}
