/*
 * Shows the list of brands for a new IR remote and passes the chosen brand to a check dialog.
 * onViewCreated unwraps the four arguments set by newInstance into the model, builds the presenter
 * (whose constructor calls render to hand itself back), sets up the RecyclerView over the model's
 * brand list, and then asks the presenter to load brands, which come back through showBrands.
 * EventBus messages deliver the Next click and a refreshed login on the main thread, and
 * onDestroyView clears the presenter.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.SelectBrandBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.NextButtonEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.adapter.BrandAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.dialog.IrRemoteCheckDialog;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item.IrRemoteBrandItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class SelectBrandFragment extends BaseBindingFragment<SelectBrandBinding> implements SelectBrandView {
    /**
     * Created on first use in loadArguments and shared with the presenter.
     */
    public IrRemoteSelectBrandPresentationModel model;
    private BrandAdapter brandAdapter;
    /**
     * Assigned only by render, which the presenter's constructor calls; it stays null when
     * onViewCreated returns early.
     */
    private SelectBrandPresenter presenter;

    /**
     * Fills the model from the fragment arguments and creates the presenter; it must run before
     * setupViews, which reads the presenter.
     */
    private void loadArguments() {
        if (model == null) {
            model = new IrRemoteSelectBrandPresentationModel();

        }
        // The keys read here must match those written in newInstance, and each value is unwrapped
        // from its Parceler wrapper.
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));

        model.setIrEntity(Parcels.unwrap(getArguments().getParcelable("irEntity")));
        // The result is not kept here, because the constructor calls render and that sets the
        // presenter field.
        new SelectBrandPresenterImpl(getActivity(), this, model);
    }

    private void setupViews(View root, Bundle savedInstanceState) {
        this.progressBar = root.findViewById(R.id.clayout_progress_bar);
        // The adapter starts with the model's current brand list, which is empty until showBrands
        // passes the loaded items.
        brandAdapter = new BrandAdapter(getContext(), presenter.getPresentationModel().getIrRemoteBrandItemList());

        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.getBinding().recyclerView.setAdapter(brandAdapter);
    }

    /**
     * Wraps each item with Parcels.wrap under a fixed key so loadArguments can read it back after
     * the fragment is recreated.
     */
    public static SelectBrandFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrEntity irEntity) {
        SelectBrandFragment fragment = new SelectBrandFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        args.putParcelable("irEntity", Parcels.wrap(irEntity));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void render(SelectBrandPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // progressBar is set in setupViews, so it may still be null if loading is shown before the
        // views are set up.
        if (progressBar != null) {
            progressBar.show();
        }
    }

    @Override
    public void showDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void hideLoading() {
        progressBar.hide();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_remote_add_select_brand;
    }


    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The null check covers the early return in onViewCreated, where no presenter is ever
            // created.
            presenter.clear2();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteAddButtonEvent(NextButtonEvent e) {
        // The event type is cast to NextButtonAction, and every other action is ignored.
        switch ((NextButtonEvent.NextButtonAction) e.getType()) {
            case NEXT_BUTTON_CLICK:
                final IrRemoteBrandItem currentItem = brandAdapter.getSelectedItem();

                // Sets the brand number on the model's own IR entity in place, then gives that
                // entity, the login and homeway items and the chosen item to the check dialog.
                final IrEntity irEntity = presenter.getPresentationModel().getIrEntity();
                irEntity.setBrandNo(currentItem.getNo());
                IrRemoteCheckDialog dialog = new IrRemoteCheckDialog(getContext(), presenter.getPresentationModel().getLoginItem(), presenter.getPresentationModel().getHomewayItem(), irEntity, currentItem);
                dialog.show();

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin e) {
        // After storing the new login item, the case falls through to default, which only breaks;
        // later dialogs then use the refreshed login.
        switch (e.getType()) {
            case REFRESH_TOKEN_LOGIN:
                LoginItem loginItem = e.getData();
                presenter.getPresentationModel().setLoginItem(loginItem);
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host, the screen does no setup at all, leaving the binding, the presenter
        // and the adapter unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresenter(this);
        loadArguments();
        // Must follow loadArguments, since the adapter is built from the presenter's model.
        setupViews(view, savedInstanceState);
        // Runs last, so showBrands always has an adapter to update.
        presenter.loadBrands();
    }

    @Override
    public void showBrands(final List<IrRemoteBrandItem> irRemoteBrandList) {
        // Hands the loaded brands to the adapter, which refreshes the list on screen.
        brandAdapter.updateItems(irRemoteBrandList);
    }
}
