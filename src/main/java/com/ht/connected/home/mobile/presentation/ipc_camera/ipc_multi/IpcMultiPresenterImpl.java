/*
 * Loads the multi-view camera list. refresh shows progress and picks the IPC items out of the
 * home's homeway items, then fetches the device list asynchronously with the login's IPC token. On
 * success it pairs each IPC item with its device and camera info by serial number. It then
 * reverses the order, applies favorites, appends the result to the model's list and asks the view
 * to redraw. On failure it hides progress and shows an error dialog whose title carries the error
 * code.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter
 * 多畫面
 */
public class IpcMultiPresenterImpl extends BasePresenter<IpcMultiPresenter, IpcMultiPresentationModel> implements IpcMultiView {

	public IpcMultiPresenterImpl(Context context, IpcMultiPresenter view, IpcMultiPresentationModel model) {
		super(context, view, model);
		getView().render(this);
	}

	@Override
	public IpcMultiPresentationModel getPresentationModel() {
		return super.getModel();
	}

	@Override
	public void refresh() {
		getView().showProgress();
		/* 獲取 IPC 設備清單 */
		List<HomewayItem> ipcHomewayItemList = HomewayItemUtils.filterIpcItems(
				getModel().getMyHomeItem().getHomewayItemList()
		);
		// 取得異步資料
		DeviceCacheUtils.fetchDeviceList(
				getContext(),
				getModel().getLoginItem().getIpcToken(),
				new DeviceCacheUtils.DeviceListCallback() {
					@Override
					public void onSuccess(final List<EZDeviceInfo> deviceList) {
						getView().hideProgress();
						// 多畫面資料
						List<IpcViewItem> ipcViewItemList = new ArrayList<>();
						// The list is filled only while the model's list is empty, so a later
						// refresh still fetches and hides progress but adds nothing and does not
						// call onRefresh.
						if (getModel().getIpcViewItemList().size() == 0) {
							Logger.d("getIpcDeviceList List : " + deviceList.size());
							for (int i = 0; i < ipcHomewayItemList.size(); i++) {
								// 取得EZ設備資料
								HomewayItem item = ipcHomewayItemList.get(i);
								final EZDeviceInfo ezDeviceInfo = DeviceCacheUtils.searchDeviceInfo(
										deviceList, item.getSerialNo()
								);
								EZCameraInfo ezCameraInfo = DeviceCacheUtils.searchCameraInfo(ezDeviceInfo);
								// 多畫面資料
								IpcViewItem viewItem = new IpcViewItem();
								// type is the position in the filtered list before the reverse
								// below, so with three cameras the final order carries types 2, 1,
								// 0.
								viewItem.setType(i);
								viewItem.seteZDeviceInfo(ezDeviceInfo);
								viewItem.seteZCameraInfo(ezCameraInfo);
								viewItem.setIpcHomewayItem(item);
								Logger.d("getIpcDeviceList getDataIdentifyKey : " + item.getDataIdentifyKey());
								viewItem.setDataIdentifyKey(item.getDataIdentifyKey());
								// 加入 IPC 裝置
								ipcViewItemList.add(viewItem);
							}
							// The order is reversed before favorites are applied, so
							// applyFavoritesToIpcList receives the reversed list.
							Collections.reverse(ipcViewItemList);
							// 準備收藏列表
							FavoriteDataList favorite = new FavoriteDataList(
									getModel().getLoginItem(), getModel().getMyHomeItem(), "ipc"
							);
							List<IpcViewItem> favoriteIpcViewItemList = favorite.applyFavoritesToIpcList(ipcViewItemList);
							for (IpcViewItem ipcViewItem : favoriteIpcViewItemList) {
								getModel().getIpcViewItemList().add(ipcViewItem);
							}
							getView().onRefresh();
						}
					}

					@Override
					public void onFailure(int errorCode, String errMessage) {
						getView().hideProgress();
						getView().showError(
								getContext().getString(R.string.dialog_common_message_error_title_result_code, String.valueOf(errorCode)),
								errMessage
						);
					}
				}
		);
	}
}
