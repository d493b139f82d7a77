package com.ht.connected.home.mobile.presentation.find_password;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * The presenter that manages data in the find password fragment.
 */
public interface FindPasswordPresenter extends Clearable {


    /**
     * The fragment writes each typed address into this model, and the reset request sends it.
     */
    public FindPasswordPresentationModel getPresentationModel();
    /**
     * Sends the address currently held in the model.
     */
    public void requestPasswordReset();

}
