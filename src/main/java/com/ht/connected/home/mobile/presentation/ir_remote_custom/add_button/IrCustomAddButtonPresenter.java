/*
 * Presenter operations the fragment uses: reach the model, toggle a candidate, fill the candidates
 * and submit the selection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

interface IrCustomAddButtonPresenter extends Clearable {
    IrCustomAddButtonPresentationModel getModel();

    void selectItem(IrCustomItem item);

    void loadItems();

    void onAddClicked();

}
