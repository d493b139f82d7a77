/*
 * Turns the server's list of control points for one IR remote into a fixed set of 30 slots whose
 * arrangement is kept in app preferences under a key built from the login, home and remote number.
 * The constructor hands the presenter to the view through render. loadItems and deleteSelectedItem
 * start request executors, and their results go to separate result presenters built around this
 * object. onControlPointsLoaded merges the fresh server data into the saved slot layout, saves it
 * again and shows it after a short delay. Drag moves and the naming and free-slot helpers work on
 * the same model item list.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.ButtonColor;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter.IrCustomDeleteRequestPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter.IrCustomDeleteResultPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter.IrCustomLoadRequestPresenter;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.presenter.IrCustomLoadResultPresenter;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.custom.ControlPointListEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IrCustomDetailPresenterImpl extends BasePresenter</* Presenter */ IrCustomDetailPresenter, /* Model*/ IrCustomDetailPresentationModel> implements IrCustomDetailView {
    public IrCustomDetailPresenterImpl(Context context, IrCustomDetailPresenter view, IrCustomDetailPresentationModel model) {
        super(context, view, model);

        // The view keeps this reference; without this call the fragment would have no way to reach
        // its presenter.
        getView().render(this);
    }

    @Override
    public IrCustomDetailPresentationModel getModel() {
        return super.getModel2();
    }

    public void onControlPointsLoaded(ControlPointListEntity controlPoinListtEntity) {
        // An empty server list clears the model's list in place rather than replacing it, shows
        // the empty layout and skips the saved layout entirely.
        if (controlPoinListtEntity.getControlPoints().size() == 0) {
            getView().hideProgress();
            if (getModel().getItemList() == null) {
                getModel().setItemList(new ArrayList<>());
            }
            getModel().getItemList().clear();
            getView().showItems(getModel().getItemList());
            getView().setEmptyLayoutVisible(true);
            return;
        }
        getView().setEmptyLayoutVisible(false);

        List<ControlPointEntity> controlPoints = controlPoinListtEntity.getControlPoints();
        List<IrCustomItem> dataList = new ArrayList<>();
        List<IrCustomItem> settingItemList = new ArrayList<>();

        for (ControlPointEntity entity : controlPoints) {
            IrCustomItem item = new IrCustomItem(
                    entity.getId(),
                    entity.getType(),
                    entity.getName(),
                    ButtonColor.fromHex(entity.getColor()),
                    entity.getStatus()
            );

            dataList.add(item);
        }

        // Reversed here and reversed back after the first pass, so items left over for new slots
        // end up in their original server order.
        Collections.reverse(dataList);

        String settingItemFileName = AppPrefs.getFavoriteFileName(getModel().getLoginItem(), getModel().getMyHomeItem(), "remote_" + getModel().getIrRemoteItem().getIrEntity().getRemoteNo());
        String settingItemListrString = AppPrefs.getString(getContext(), settingItemFileName);
        // With no saved layout, 30 blank items form the initial slots, and that list is written to
        // preferences.
        if (settingItemListrString.isEmpty()) {
            for (int i = 0; i < 30; i++) {
                IrCustomItem irCustomItem = new IrCustomItem();
                settingItemList.add(irCustomItem);

                String settingItemString = getConverter().toJson(settingItemList);
                com.orhanobut.logger.Logger.d("settingItemList String : " + settingItemString);
                AppPrefs.putString(getContext(), settingItemFileName, settingItemString);
            }
        } else {
            com.orhanobut.logger.Logger.d("settingItemList List : " + settingItemListrString);
            Type dataListType = new com.google.gson.reflect.TypeToken<List<IrCustomItem>>() {}.getType();
            settingItemList.addAll((List<IrCustomItem>)getConverter().fromJson(settingItemListrString, dataListType));
        }

        // Each slot marked isOtherItem takes the server item with the same id, which is tagged
        // with that slot index and removed from dataList; unmarked slots, and marked slots whose
        // id is gone, take the data of a new blank item.
        for (int i = 0; i < settingItemList.size(); i++) {
            IrCustomItem settingItem = settingItemList.get(i);
            if(settingItem.isOtherItem()){
                boolean find = false;
                for (int j = 0; j < dataList.size(); j++) {
                    IrCustomItem dataItem = dataList.get(j);
                    if(settingItem.getId() == dataItem.getId()) {
                        dataItem.setOtherItem(true, i);
                        settingItem.copyData(dataItem);
                        dataList.remove(j);

                        find = true;
                        break;
                    }
                }

                if (find) continue;
            }

            IrCustomItem irCustomItem = new IrCustomItem();
            settingItem.copyData(irCustomItem);
        }

        Collections.reverse(dataList);
        // Remaining server items fill the slots whose isOtherItem is false, in order. Example:
        // server order A, B, C with B saved in slot 0; slot 0 takes B, and A then C go to the next
        // free slots.
        for (int i = 0; i < settingItemList.size(); i++) {
            IrCustomItem settingItem = settingItemList.get(i);
            if(!settingItem.isOtherItem()) {
                if (dataList.size() > 0) {
                    IrCustomItem dataItem = dataList.get(0);
                    dataItem.setOtherItem(true, i);
                    settingItem.copyData(dataItem);
                    dataList.remove(0);
                }
            }
        }

        // The merged layout is saved again, so the next load finds every item at the slot it was
        // given here.
        String settingItemString = getConverter().toJson(settingItemList);
        com.orhanobut.logger.Logger.d("settingItemList Other String : " + settingItemString);
        AppPrefs.putString(getContext(), settingItemFileName, settingItemString);

        // NOTE: 300ms 동안 IOT 로딩화면 표시
        getModel().setItemList(settingItemList);
        {
            // The list is set on the model at once, but hideProgress and showItems run only after
            // the 300 ms delay, on the main thread.
            getDisposables().add(Observable.just(true)
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(t -> refreshItems(t)));
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // NOTE: Sort
        Collections.swap(getModel().getItemList(), fromPosition, toPosition);
        String settingItemString = getConverter().toJson(getModel().getItemList());
        com.orhanobut.logger.Logger.d("settingItemList Other String : " + settingItemString);
        String settingItemFileName = AppPrefs.getFavoriteFileName(getModel().getLoginItem(), getModel().getMyHomeItem(), "remote_" + getModel().getIrRemoteItem().getIrEntity().getRemoteNo());
        AppPrefs.putString(getContext(), settingItemFileName, settingItemString);
    }

    private void refreshItems(Boolean successes) {
        getView().hideProgress();
        getView().showItems(getModel().getItemList());
    }

    @Override
    public void deleteSelectedItem() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            // The executor receives the model, so callers set the selected item before calling
            // this; without a network connection nothing is sent.
            RequestExecutor<Response<ApiResult>, IrCustomDetailPresentationModel> deleteRequestExecutor = new IrCustomDeleteRequestPresenter(getContext(), getDataManager(), getModel());
            getDisposables().add(deleteRequestExecutor.subscribe(new IrCustomDeleteResultPresenter(this)));
        }
    }

    @Override
    public void clear2() {
        super.clear2();
    }

    @Override
    public void loadItems() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            RequestExecutor<Response<ApiResponse<ControlPointListEntity>>, IrCustomDetailPresentationModel> requestLoadExecutor = new IrCustomLoadRequestPresenter(getContext(), getDataManager(), getModel());
            getDisposables().add(requestLoadExecutor.subscribe(new IrCustomLoadResultPresenter(this)));
        }
    }

    @Override
    public String getNextDefaultName() {
        // Collects text items whose content matches the default-name pattern, keyed by content;
        // blank slots with id 0 are skipped.
        Map<String, IrCustomItem> nameList = new HashMap<String, IrCustomItem>();

        for (IrCustomItem irCustomItem : getModel().getItemList()) {
            if (irCustomItem.getId() == 0) continue;

            if ("text".equals(irCustomItem.getType()) && irCustomItem.getContent().matches(getContext().getString(R.string.fragment_ir_custom_default_name_pattern))) {
                nameList.put(irCustomItem.getContent(), irCustomItem);
            }
        }

        int findNumber = 1;
        if (nameList.size() > 0) {
            // Finds the smallest number whose formatted default name is unused; if the names for 1
            // and 2 exist and 3 does not, the loop stops at 3. With no matching names the answer
            // is 1.
            for (; ; findNumber++) {
                if (!nameList.containsKey(getContext().getString(R.string.fragment_ir_custom_default_name, findNumber))) {
                    break;
                }
            }
        }

        return getContext().getString(R.string.fragment_ir_custom_default_name, findNumber);
    }

    @Override
    public int getEmptySlotCount() {
        int index = 0;
        for (IrCustomItem irCustomItem : getModel().getItemList()) {
            if (irCustomItem.getId() == 0) continue;
            index++;
        }

        // Counts slots with a non-zero id and subtracts from the fixed 30, so 12 occupied slots
        // give 18.
        return 30 - index;
    }
}
