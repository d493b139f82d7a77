/*
 * Drives the automation screen. Each network action checks connectivity, builds a task executor
 * from the context, the data manager and the shared model, and runs it with a subscriber that
 * calls back into this presenter. Each returned disposable goes into the presenter's disposables,
 * and clear() then hides progress. The constructor registers the presenter with the view through
 * render, so the fragment's presenter field is set as soon as it is built. Local edits such as
 * remove and reorder change the model directly, and a host status payload can drop a homeway from
 * the home and trigger a scenario reload.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationProtocolLoader;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationProtocolRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationRemoteLoader;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationRemoteRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationScenarioLoader;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationScenarioRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationStatusLoader;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.AutomationStatusRequest;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.LoadMyHomeSubscriber;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.LoadScenarioListTask;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.ScenarioToggleSubscriber;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.task.ScenarioToggleTask;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.api.device.DeviceStatus;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrResponseEntity;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeListEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioListV2Entity;

import retrofit2.Response;

public class AutomationPresenterImpl extends BasePresenter<AutomationView, AutomationPresentationModel>
        implements AutomationPresenter {

    public AutomationPresenterImpl(
            final Context context,
            final AutomationView view,
            final AutomationPresentationModel model
    ) {
        super(context, view, model);
        // The fragment does not keep the constructor's result, so this render call is the only way
        // it receives the presenter.
        getView().render(this);
    }

    public void loadRemotes() {
        // No request is made when the network check fails.
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<IrResponseEntity>, AutomationPresentationModel> executor =
                    new AutomationRemoteLoader(getContext(), getDataManager(), getPresentationModel());
            // The disposable is kept with the presenter's others, so clear() handles it together
            // with the rest.
            getDisposables().add(executor.execute(new AutomationRemoteRequest(this)));
        }
    }

    public void loadDevices() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<Protocols>>, AutomationPresentationModel> executor =
                    new AutomationProtocolLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.execute(new AutomationProtocolRequest(this)));
        }
    }

    public void loadScenarios() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ScenarioListV2Entity>, AutomationPresentationModel> executor =
                    new AutomationScenarioLoader(getContext(), getDataManager(), getPresentationModel());
            getDisposables().add(executor.execute(new AutomationScenarioRequest(this)));
        }
    }

    @Override public void refresh() {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResponse<HomeListEntity>>, AutomationPresentationModel> executor =
                    new LoadScenarioListTask(getContext(), getDataManager(), getPresentationModel());
            // A refresh reloads the home data through LoadScenarioListTask, with
            // LoadMyHomeSubscriber handling the result.
            getDisposables().add(executor.execute(new LoadMyHomeSubscriber(this)));
        }
    }

    @Override public void removeScenarioItem(int position) {
        // The item is removed from the local list only, and no request is sent here. The empty
        // state then gets the remaining size, so removing the last item passes 0 and shows the
        // empty view.
        getPresentationModel().getScenarioItemList().remove(position);
        getView().updateEmptyState(getPresentationModel().getScenarioItemList().size());
    }

    @Override public void startOrStopAutomation(AutomationItem item) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResult>, AutomationPresentationModel> executor =
                    new ScenarioToggleTask(getContext(), getDataManager(), getPresentationModel(), item);
            // The subscriber also receives the item, so the toggle result can be tied back to it.
            getDisposables().add(executor.execute(new ScenarioToggleSubscriber(this, item)));
        }
    }

    @Override
    public void changePosition(int fromPosition, int toPosition) {
        // The model reorders the scenario list and applies the same move to the favorites.
        getPresentationModel().changePositionScenarioGroupItem(fromPosition, toPosition);
    }

    @Override public void directStartScenario(int scenarioNo) {
        if (NetworkChecks.checkNetworkOrShowError(getContext())) {
            final RequestExecutor<Response<ApiResult>, AutomationPresentationModel> executor =
                    new AutomationStatusLoader(getContext(), getDataManager(), getPresentationModel(), scenarioNo);
            // The scenario number goes to both the loader and the subscriber.
            getDisposables().add(executor.execute(new AutomationStatusRequest(this, scenarioNo)));
        }
    }

    @Override public void clear() {
        // The base cleanup runs first, then the progress indicator is hidden so none stays on
        // screen after clearing.
        super.clear();
        getView().hideProgress();
    }

    @Override public AutomationPresentationModel getModel() {
        return getPresentationModel();
    }

    @Override public void updateHostStatus(final String payload) {
        // Parses the JSON payload into a DeviceStatus with the shared converter.
        final DeviceStatus deviceStatus = getConverter().fromJson(payload, DeviceStatus.class);
        // findAndApplyStatus applies the status to the matching homeway and returns it, or returns
        // null when no homeway matches.
        final HomewayItem targetItem = HomewayItemUtils.findAndApplyStatus(getPresentationModel().getMyHomeItem().getHomewayItemList(), deviceStatus);
        if (targetItem != null) {
            // Only STATUS_REMOVED is acted on: the homeway is removed from the home's list and the
            // scenarios are reloaded.
            switch (targetItem.getStatusType()) {
                case STATUS_REMOVED:
                    getPresentationModel().getMyHomeItem().getHomewayItemList().remove(targetItem);
                    loadScenarios();
                    break;
            }
        }
    }
}
