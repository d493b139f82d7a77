/*
 * The callbacks `LearnPresenterImpl` uses to update the screen. `LearnFragment` implements them to
 * change the grid, the learn button, and the dialogs.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

public interface LearnView extends BaseView<LearnPresenter> {

    void setLearnButtonEnabled(boolean learn);
    void hideProgress();
    void showDialog(String title, String message);
    void onLearnComplete();
    void showProgress();
    void showLearningDialog(IrCustomItem item);

    void refreshList();
}
