/*
 * Presenter behind the automation device list. It starts room, protocol-device and IR remote
 * requests whose results go to RoomListPresenter, ProtocolDeviceListPresenter and
 * IrDeviceListPresenter, each given this presenter. updateSearchKeyword builds a new display list
 * on each call from the model's full item list, so it can run on every keystroke. Live status
 * messages take the other path: they change items of the full list through DeviceItemFactory and
 * only ask the view to redraw.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.device.item.factory.DeviceItemFactory;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.IrDeviceListPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.IrDeviceListRequest;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.ProtocolDeviceListPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.ProtocolDeviceListRequest;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.RoomListPresenter;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.request.RoomListRequest;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.device_list.filter.AutomationListFilter;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.group.DeviceGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocol;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.room.RoomList;
import com.orhanobut.logger.Logger;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AutomationDeviceListPresenterImpl extends BasePresenter<AutomationDeviceListView, AutomationDeviceListPresentationModel> implements AutomationDeviceListPresenter{
    public AutomationDeviceListPresenterImpl(Context context, AutomationDeviceListView view, AutomationDeviceListPresentationModel automationDeviceListPresentationModel) {
        super(context, view, automationDeviceListPresentationModel);
        // The view receives this presenter during construction, before any data is loaded.
        getView().render(this);
    }

    @Override
    public void loadDevices() {
        // Nothing is requested when the network check fails.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) return;
        // Only the room request starts here; what follows is up to RoomListPresenter.
        RequestExecutor<Response<ApiResponse<RoomList>>, AutomationDeviceListPresentationModel> requestExecutor = new RoomListRequest(getContext(), getDataManager(), getModel());

        getDisposables().add(requestExecutor.subscribe(new RoomListPresenter(AutomationDeviceListPresenterImpl.this)));
    }

    @Override
    public void clear2() {
        super.clear2();

    }

    @Override
    public void updateSearchKeyword(String filterKeyword) {
        // originItem is rebound to each step's result below; the model's list is only read as the
        // first input.
        List<BaseCommonGroupItem> originItem = getModel().getAllDeviceItemList();
        List<BaseCommonGroupItem> filterItem = new ArrayList<>();

        // On every call, filtering by page mode and by what the automation already references
        // starts again from the model's full list. It runs on the grouped items, before children
        // are flattened, so a shorter keyword brings back items that a longer one hid.
        originItem = AutomationListFilter.filterItems(getContext(), getModel().getPageMode(), getModel().getAutomationItem(), originItem);
        // Flattening follows filtering, so children of a group that filterItems drops never
        // appear, and the keyword test then sees each child as its own item.
        originItem = DeviceItemFactory.flattenChildItems(originItem);

        // An empty keyword keeps every filtered item, headers included. A null keyword throws
        // here.
        if(filterKeyword.isEmpty()) {
            filterItem.addAll(originItem);
        } else {
            // Matching is a case-sensitive substring test. When a keyword is given, item types
            // other than devices and IR remotes, such as headers, are dropped.
            for(BaseCommonGroupItem item: originItem) {
                switch (item.getItemType()) {
                    // A device matches on label, protocol type or device type. Example: keyword
                    // "Ligh" keeps a device labelled "Living Light" but not one labelled "light",
                    // since contains is case-sensitive.
                    case DEVICE_ITEM:
                        DeviceGroupItem deviceGroupItem = (DeviceGroupItem)item;
                        if (deviceGroupItem.getLabel().contains(filterKeyword)||
                                deviceGroupItem.getProtocol().getProtocolType().contains(filterKeyword)||
                                deviceGroupItem.getDevice().getDeviceType().contains(filterKeyword))
                            filterItem.add(deviceGroupItem);
                        break;
                    // An IR remote matches on label, remote type or brand name.
                    case IR_REMOCON_ITEM:
                        IrRemoteItem irItem = (IrRemoteItem)item;
                        if (irItem.getLabel().contains(filterKeyword)||
                                irItem.getIrEntity().getRemoteType().contains(filterKeyword)||
                                irItem.getIrEntity().getBrandName().contains(filterKeyword))
                            filterItem.add(irItem);
                        break;
                }
            }
        }

        // Old headers have no room number and are left out of the grouping. flattenByRoom builds
        // fresh room headers in the order of the model's room list.
        Map<Integer, List<BaseCommonGroupItem>> itemsMap =  AutomationListFilter.groupByRoom(getContext(), getModel().getRoomItemList(), filterItem);
        List<BaseCommonGroupItem> items = AutomationListFilter.flattenByRoom(getContext(), getModel().getRoomItemList(), itemsMap);


        // The view gets a newly built list; no filtered result is kept in the model here.
        getView().showDeviceList(items, true);

    }

    @Override
    public AutomationDeviceListPresentationModel getPresentationModel() {
        return getModel();
    }
    /**
     * Same offline guard as loadDevices; the protocol device list goes to
     * ProtocolDeviceListPresenter.
     */
    public void fetchProtocols() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) return;

        RequestExecutor<Response<ApiResponse<Protocols>>, AutomationDeviceListPresentationModel> executor = new ProtocolDeviceListRequest(getContext(), getDataManager(), getModel());

        getDisposables().add(executor.subscribe(new ProtocolDeviceListPresenter(AutomationDeviceListPresenterImpl.this)));
    }
    @Override
    public void updateDeviceState(String getTopic){
        // getTopic holds the JSON payload of a status message, parsed into a Protocol with the
        // base presenter's converter; a null result is dropped, so such a message changes nothing.
        Protocol protocolInfo = getConverter().fromJson(getTopic, Protocol.class);
        // Logged before the null check, so dropped payloads are logged too.
        Logger.d("event getTopic : DEVICE_STATUS_TOPIC : " + getTopic);
        if (protocolInfo != null) {
            updateProtocol(protocolInfo);
        }
    }
    @Override
    public void refreshDevices() {
        // Only the IR remote list is requested on refresh.
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) return;


        //IR Device Request
        RequestExecutor<Response<IrResponseEntity>, AutomationDeviceListPresentationModel> executor = new IrDeviceListRequest(getContext(), getDataManager(), getModel());
        // The IR result goes to IrDeviceListPresenter, which receives this presenter as the room
        // and protocol presenters do.
        getDisposables().add(executor.subscribe(new IrDeviceListPresenter(AutomationDeviceListPresenterImpl.this)));
    }
    /**
     * Public so a caller holding a parsed Protocol can skip updateDeviceState, whose null check is
     * the only guard before this method.
     */
    public void updateProtocol(Protocol protocol) {

        // A null protocol already fails here, before the model is touched.
        Logger.d("event getTopic : DEVICE_STATUS_TOPIC Protocol : "+ protocol.toString());

        // The status is applied to the full item list and nothing is re-filtered, so the view is
        // only redrawn.
        DeviceItemFactory.updateDevicesInProtocol(getModel().getAllDeviceItemList(), protocol);
        getView().refreshList();
    }
}
