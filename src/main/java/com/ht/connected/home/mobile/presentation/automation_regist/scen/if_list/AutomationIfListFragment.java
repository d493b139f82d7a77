/*
 * Lists the condition kinds the automation can still take, time and device status, and opens the
 * matching editor when one is tapped. The contract arrives through render when the presenter is
 * built. onViewCreated then sets up the recycler and derives the list from the model's existing
 * conditions. Taps and token refreshes arrive as EventBus events on the main thread. Taps navigate
 * away and close the activity. Refreshes replace the model's login item so that later navigation
 * passes the new login.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.if_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.IfListBinding;
import com.ht.connected.home.mobile.presentation.automation_regist.adapter.AutomationProductAdapter;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ProductItemEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationIfListFragment extends BaseBindingFragment<IfListBinding> implements AutomationIfListView {

    /**
     * Assigned only in render; loadProducts and the event handlers read the model through it.
     */
    private AutomationIfListContract contract;

    private AutomationProductAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_if_list;
    }

    private void initViews(View root, Bundle savedInstanceState) {
        // Fills the inherited progressBar field from the root view.
        progressBar = root.findViewById(R.id.clayout_progress_bar);
        adapter = new AutomationProductAdapter(getContext());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), // context
                RecyclerView.VERTICAL,
                false));

        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setHasFixedSize(false);

        loadProducts();
    }

    /**
     * Offers only the kinds not yet used. For conditions [weekTime], only device status is listed.
     * For [weekTimeInterval, device], the list is empty and rootLayout is shown instead.
     */
    private void loadProducts() {
        List<AutomationProductItem> list = new ArrayList<>();

        boolean isTime = false;
        boolean isDevice = false;

        for (int i = 0; i < contract.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().size(); i++) {
            // Exact string matches on the condition type: weekTime and weekTimeInterval both count
            // as time, and "device" counts as device status.
            if (contract.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i).getConditionType().equals("weekTime") ||
                    contract.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i).getConditionType().equals("weekTimeInterval")) {
                isTime = true;
            } else if (contract.getPresentationModel().getAutomationItem().getScenarioEntity().getConditions().get(i).getConditionType().equals("device")) {
                isDevice = true;
            }
        }

        if (!isTime) {
            // Each offered kind starts unchecked.
            AutomationProductItem item = new AutomationProductItem();
            item.setChecked(false);
            item.setProductName(getContext().getResources().getString(R.string.automation_time));
            item.setProductType(AutomationProductItem.AutomationProductType.TIME);
            list.add(item);
        }

        if (!isDevice) {
            AutomationProductItem item = new AutomationProductItem();
            item.setChecked(false);
            item.setProductName(getContext().getResources().getString(R.string.automation_device_status));
            item.setProductType(AutomationProductItem.AutomationProductType.DEVICE_STATUS);
            list.add(item);
        }


        // The model's setter appends, so the model's list grows on each call.
        contract.getPresentationModel().setAutomationProductItemList(list);

        // A non-empty list goes to the adapter; an empty one reveals rootLayout instead.
        if (list != null && list.size() > 0) {
            updateProductList();
        } else {
            getBinding().rootLayout.setVisibility(View.VISIBLE);
        }
    }


    public void updateProductList() {
        adapter.setProducts(contract.getPresentationModel().getAutomationProductItemList());
    }

    @Override
    public void render(AutomationIfListContract contract) {
        this.contract = contract;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationProductHolderEvent(ProductItemEvent event) {
        // Only item clicks navigate; other event types are ignored.
        if (event.getType() == ProductClickEvent.EventType.CLICKED_ITEM) {
            switch (event.getData().getProductType()) {
                case TIME:
                    ((BaseBindingActivity) getActivity()).openAutomationTimeRegist(contract.getPresentationModel().getLoginItem(), contract.getPresentationModel().getMyHomeItem(), contract.getPresentationModel().getAutomationItem(), null, false);
                    break;
                case DEVICE_STATUS:
                    ((BaseBindingActivity) getActivity()).openAutomationDeviceList(contract.getPresentationModel().getLoginItem(), contract.getPresentationModel().getMyHomeItem(), contract.getPresentationModel().getAutomationItem(), "device_status");
                    break;
                default:
                    break;
            }
            // The activity closes after any clicked item, even one whose product type matched no
            // case.
            getActivity().finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            // Keeps the model's login item current so that the items passed on navigation carry
            // the refreshed login.
            case REFRESH_TOKEN_LOGIN:
                contract.getPresentationModel().setLoginItem(event.getData());
                break;

            default:
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host, nothing is bound, and the activity restarts the app.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);
    }
}
