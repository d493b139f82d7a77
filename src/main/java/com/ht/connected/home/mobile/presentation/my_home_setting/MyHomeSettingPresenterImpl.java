/*
 * Connects the settings view to its model and to the load and save requests. The constructor calls
 * render on the view, which is how the fragment gets this presenter. List edits change only the
 * model and make no server call; loading and saving first check the network, then subscribe a
 * request built from the model to a handler that is given this presenter.
 */
package com.ht.connected.home.mobile.presentation.my_home_setting;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.request.MyHomeSettingLoadPresenter;
import com.ht.connected.home.mobile.presentation.my_home_setting.request.MyHomeSettingLoadRequest;
import com.ht.connected.home.mobile.presentation.my_home_setting.request.MyHomeSettingProtocolPresenter;
import com.ht.connected.home.mobile.presentation.my_home_setting.request.MyHomeSettingProtocolRequest;

public class MyHomeSettingPresenterImpl extends BasePresenter<MyHomeSettingView, MyHomeSettingPresentationModel> implements MyHomeSettingPresenter {

    public MyHomeSettingPresenterImpl(Context context, MyHomeSettingView view, MyHomeSettingPresentationModel model) {
        super(context, view, model);

        // Runs inside the constructor, so the fragment holds its presenter as soon as the
        // activity's initFragment has created it.
        getView2().render(this);
    }

    @Override
    public MyHomeSettingPresentationModel getModel() {
        return getModel2();
    }

    @Override
    public void removeItem(int position) {
        // Only the model list changes; notifyDataChanged is not called here.
        getModel2().getMyHomeItemList().remove(position);
    }

    @Override
    public void selectMyHomeItem(MyHomeItem myHomeItem) {
        getModel2().setSelectMyHomeItem(myHomeItem);

        for (BaseCommonGroupItem item : getModel2().getMyHomeItemList()) {
            if (item.getItemType() == BaseCommonGroupItem.ItemType.MY_HOME_ITEM) {
                MyHomeItem myHome = (MyHomeItem)item;
                // Matching is by home number, so every entry with that number is marked selected
                // and all others are cleared; items of other types are skipped.
                myHome.setSelected((myHomeItem.getMyHomeNo() == myHome.getMyHomeNo()));
            }
        }

        getView2().notifyDataChanged();
    }

    @Override
    public void loadMyHomeList() {
        // When the check fails, no request is made.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            new MyHomeSettingLoadRequest(getContext(), getDataManager(), getModel2()).subscribe(new MyHomeSettingLoadPresenter(this));
        }
    }

    @Override
    public void clear2() {
        super.clear2();
        // The progress bar is hidden after the base clearing has run.
        getView2().hideProgress();
    }

    @Override
    public void saveSettings() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            new MyHomeSettingProtocolRequest(getContext(), getDataManager(), getModel2()).subscribe(new MyHomeSettingProtocolPresenter(this));
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Delegates to the model's remove-then-insert move.
        getModel2().swapPositionGroupItem(fromPosition, toPosition);
    }
}
