/*
 * Declares what the settings fragment asks of its presenter: reading the model, loading and saving
 * the home list, and reordering, removing or selecting homes.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public interface MyHomeSettingPresenter extends Clearable {
    MyHomeSettingPresentationModel getModel();

    void removeItem(int position);
    void selectMyHomeItem(MyHomeItem myHomeItem);
    void loadMyHomeList();
    void saveSettings();
    void onItemMoved(int fromPosition, int toPosition);
}
