/*
 * Loads camera devices for the side menu and turns them into view items. The constructor hands
 * itself to the view through render, after which the view calls loadIpcDevices. The fetch callback
 * hides loading, then either reports an error or notifies the view through onIpcDataLoaded.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.side_menu;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.devicecache.DeviceCacheUtils;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcViewItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

public class SideMenuPresenterImpl extends BasePresenter<SideMenuView, SideMenuPresentationModel> implements SideMenuPresenter {

  public SideMenuPresenterImpl(final Context context, final SideMenuView view, final SideMenuPresentationModel model) {
    super(context, view, model);
    getView().render(this);
  }

  /**
   * Clearing also hides the loading bar, so it is not left showing.
   */
  @Override
  public void clear2() {
    super.clear2();
    getView().hideLoading();
  }

  @Override
  public SideMenuPresentationModel getModel() {
    return super.getModel2();
  }

  @Override
  public void loadIpcDevices() {
    getView().showLoading();
    // Filtered before the fetch, so the callback uses the home's camera entries as they were when
    // loading started.
    final List<HomewayItem> ipcItems = HomewayItemUtils.filterIpcItems(getModel2().getMyHomeItem().getHomewayItemList());

    DeviceCacheUtils.fetchDeviceList(getContext(), getModel2().getLoginItem().getIpcToken(), new DeviceCacheUtils.DeviceListCallback() {
      @Override
      public void onSuccess(List<EZDeviceInfo> deviceInfoList) {
        getView().hideLoading();
        List<IpcViewItem> itemList = new ArrayList<>();
        // Items are built and the view notified only while the model's list is empty; otherwise
        // the callback only hides the loading bar.
        if(getModel2().getIpcViewItemList().size() == 0) {
          Logger.d("getIpcDeviceList List : " + deviceInfoList.size());
          for (int i = 0; i < ipcItems.size(); i++) {
            final HomewayItem ipcHomewayItem = ipcItems.get(i);
            // The device is matched by serial number in the fetched list, and the camera info
            // comes from that device.
            final EZDeviceInfo deviceInfo = DeviceCacheUtils.searchDeviceInfo(deviceInfoList, ipcHomewayItem.getSerialNo());
            final EZCameraInfo cameraInfo = DeviceCacheUtils.searchCameraInfo(deviceInfo);

            final IpcViewItem ipcViewItem = new IpcViewItem();
            // type holds the index. Example: two camera entries give types 0 and 1 and no
            // selection, so the view opens the multi-camera screen.
            ipcViewItem.setType(i);
            ipcViewItem.seteZDeviceInfo(deviceInfo);
            ipcViewItem.seteZCameraInfo(cameraInfo);
            ipcViewItem.setIpcHomewayItem(ipcHomewayItem);
            Logger.d("getIpcDeviceList getDataIdentifyKey : " + ipcHomewayItem.getDataIdentifyKey());

            ipcViewItem.setDataIdentifyKey(ipcHomewayItem.getDataIdentifyKey());
            itemList.add(ipcViewItem);
          }
          if(itemList.size() == 1 ){
            getModel2().setSelectIPCHomeway(itemList.get(0));
          }

          getView().onIpcDataLoaded();
        }
      }

      @Override
      public void onFailure(int result, String message) {
        getView().hideLoading();
        // The result code is formatted into the title string, and the message becomes the body.
        getView().showError(getContext().getString(R.string.dialog_common_message_error_title_result_code, String.valueOf(result)), message);
      }
    });
  }

}
