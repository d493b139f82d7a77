/*
 * The operations `LearnFragment` calls on its presenter: dispatch learning actions, read the
 * shared model, and change the selection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

interface LearnPresenter extends Clearable {
    void dispatchAction(IrCustomLearnPresentationModel.LearnAction learnAction);

    IrCustomLearnPresentationModel getPresentationModel();

    void setItemSelected(boolean select, IrCustomItem item);
}
