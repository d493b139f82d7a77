/*
 * Shows the choices for the next "then" step and routes a tapped choice to the matching screen.
 * After the presenter arrives through render, onViewCreated builds the list. "Control devices" is
 * always in it, and "notify members" is added only if no action of the automation has type
 * "notification". The items are stored in the shared presentation model and handed to the adapter.
 * EventBus click events open the device list or the notify-members screen with the model's login,
 * home and automation items and then finish the host activity. Token refresh events keep the
 * model's login item current.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.then_list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.ThenListBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.automation_regist.adapter.AutomationProductAdapter;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ProductItemEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomationThenListFragment extends BaseBindingFragment<ThenListBinding> implements AutomationThenListView {

    /**
     * Null until render is called; loadProducts and both event handlers dereference it.
     */
    private AutomationThenListPresenterContract presenter;
    private AutomationProductAdapter productAdapter;

    private void initViews(View view, Bundle savedInstanceState) {
        // progressBar is not declared in this class; this assigns the field inherited from the
        // base fragment.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        productAdapter = new AutomationProductAdapter(getContext());

        getBinding().itemList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().itemList.setNestedScrollingEnabled(false);
        getBinding().itemList.setAdapter(productAdapter);
        // The list holds one or two rows depending on the automation, so it is not treated as
        // fixed in size.
        getBinding().itemList.setHasFixedSize(false);

        loadProducts();
    }

    private void loadProducts() {
        List<AutomationProductItem> items = new ArrayList<>();
        boolean isNotifyExist = false;
        // Any single action with type "notification" sets the flag; the loop keeps scanning, but
        // one match is enough.
        for (int i = 0; i < presenter.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().size(); i++) {
            if (presenter.getPresentationModel().getAutomationItem().getScenarioEntity().getActions().get(i).getActionType().equals("notification")) {
                isNotifyExist = true;
            }
        }

        // Control devices is always the first row, whatever the automation holds.
        AutomationProductItem item = new AutomationProductItem();
        item.setChecked(false);
        item.setProductName(getContext().getResources().getString(R.string.automation_control_devices));
        item.setProductType(AutomationProductItem.AutomationProductType.CONTROL_DEVICES);
        items.add(item);
        // Notifying members is offered only while no notification action exists.
        if (!isNotifyExist) {
            AutomationProductItem notifyMembersItem = new AutomationProductItem();
            notifyMembersItem.setChecked(false);
            notifyMembersItem.setProductName(getContext().getResources().getString(R.string.automation_notify_members));
            notifyMembersItem.setProductType(AutomationProductItem.AutomationProductType.NOTIFY_MEMBERS);
            items.add(notifyMembersItem);
        }
        // The model's setter appends to its own list, which the adapter then reads through
        // refreshAdapter.
        presenter.getPresentationModel().setAutomationProductItemList(items);
        refreshAdapter();
    }

    public void refreshAdapter() {
        // The adapter receives the model's list itself, so rows come from the same data the model
        // holds.
        productAdapter.setProducts(presenter.getPresentationModel().getAutomationProductItemList());
    }

    @Override
    public void render(AutomationThenListPresenterContract presenter) {
        // Called from the presenter's constructor while the activity is in setupScreen.
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_automation_then_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomationProductHolderEvent(ProductItemEvent productItemEvent) {
        // Events of any other type are ignored. For a clicked item the host activity is finished
        // after the switch, even if the product type matches neither case.
        if (productItemEvent.getType() == ProductClickEvent.EventType.CLICKED_ITEM) {
            switch (productItemEvent.getData().getProductType()) {
                case NOTIFY_MEMBERS:
                    ((BaseBindingActivity) getActivity()).openAutomationNotifyMembers(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem(), presenter.getPresentationModel().getAutomationItem(), null, false);
                    break;
                case CONTROL_DEVICES:
                    ((BaseBindingActivity) getActivity()).openAutomationDeviceList(presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getMyHomeItem(), presenter.getPresentationModel().getAutomationItem(), "control_device");
                    break;
                default:
                    break;

            }
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction type = event.getType();
        // Only REFRESH_TOKEN_LOGIN is acted on: the refreshed login replaces the model's, so later
        // navigation passes the new login item.
        switch (type) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mirrors the activity's check: with no server host the activity restarts the app without
        // creating a presenter, so building the views here would reach a null presenter.
        if(ServerConfig.serverHost.isEmpty()){
            return;
        }

        // The layout binds to this fragment as its view model.
        getBinding().setViewModel(this);
        initViews(view, savedInstanceState);
    }
}
