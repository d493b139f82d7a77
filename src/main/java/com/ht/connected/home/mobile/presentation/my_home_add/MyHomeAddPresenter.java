/*
 * Contract for the add-home presenter: start a save and expose the shared presentation model.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface MyHomeAddPresenter extends Clearable {
    void saveMyHome();

    MyHomeAddPresentationModel getModel();
}
