/*
 * Shows four product rows as a single-choice list and reports which row the user picks.
 * onViewCreated fills the presentation model from the three Parcel-wrapped arguments and creates
 * the presenter, which hands itself back through render. It then fills the list from a string
 * array resource and selects the first row. Row taps arrive as ProductClickEvent on the event bus,
 * and the fragment answers by posting HomewayOptionEvent with the chosen position.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.HomewayOptionSelectBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.HomewayOptionEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.adapter.ProductAdapter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class HomewaySelectOptionIrFragment extends BaseBindingFragment<HomewayOptionSelectBinding> implements HomewaySelectOptionIrView {

    private ProgressBarLayout progressBar;
    private ProductAdapter adapter;

    private HomewaySelectOptionIrPresenter presenter;
    /**
     * Public and created in initPresenter only while still null, so an instance that is already
     * set is reused when the view is rebuilt.
     */
    public HomewaySelectOptionIrPresentationModel model;

    /**
     * Each argument is stored under a fixed key, and initPresenter reads it back with the same
     * key, so a key renamed here must be renamed there too.
     */
    public static HomewaySelectOptionIrFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem) {
        HomewaySelectOptionIrFragment fragment = new HomewaySelectOptionIrFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host the method returns before the binding, presenter and list are
        // set up, so presenter stays null for this view.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        getBinding().setPresenter(this);
        // initPresenter has to run first, because initViews fills and reads the product list
        // through presenter.getModel().
        initPresenter();
        initViews(view, savedInstanceState);
    }

    /**
     * An existing model is kept, but its login, home and homeway items are overwritten from the
     * arguments on every call.
     */
    private void initPresenter() {
        if (model == null) {
            model = new HomewaySelectOptionIrPresentationModel();
        }

        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        // The instance is not kept here. Its constructor calls render on this view, and that
        // is what assigns the presenter field.
        new HomewaySelectOptionIrPresenterImpl(getActivity(), this, model);
    }

    private void initViews(View view, Bundle savedInstanceState) {

        progressBar = view.findViewById(R.id.clayout_progress_bar);

        adapter = new ProductAdapter(getContext());

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setHasFixedSize(false);
        loadDefaultProducts();
        selectFirstProduct();
    }

    /**
     * Gives the adapter the model's list, then posts the same CLICKED_ITEM event a row tap
     * carries, for index 0. If this fragment is registered on the bus, onProductHolderEvent then
     * selects the first row. get(0) throws IndexOutOfBoundsException when the list is empty, so
     * loadDefaultProducts must run first.
     */
    public void selectFirstProduct() {
        adapter.replaceItems(presenter.getModel().getProductItemList());
        EventBus.getDefault().post(
                new ProductClickEvent(ProductClickEvent.EventType.CLICKED_ITEM, presenter.getModel().getProductItemList().get(0), 0)
        );
    }

    /**
     * Clears the model's list and adds one HOST-type ProductItem for each of the first four names
     * in the array, in array order. With fewer than three names the list stays empty.
     */
    public void loadDefaultProducts() {
        presenter.getModel().getProductItemList().clear();
        String[] products = getResources().getStringArray(R.array.array_channal);
        if (products.length >= 3) {
            ProductItem firstItem = new ProductItem();
            firstItem.setProductName(products[0]);
            firstItem.setProductType(ProductItem.ProductType.HOST);
            ProductItem secondItem = new ProductItem();
            secondItem.setProductName(products[1]);
            secondItem.setProductType(ProductItem.ProductType.HOST);
            ProductItem thirdItem = new ProductItem();
            thirdItem.setProductName(products[2]);
            thirdItem.setProductType(ProductItem.ProductType.HOST);
            ProductItem fourthItem = new ProductItem();
            fourthItem.setProductName(products[3]);
            fourthItem.setProductType(ProductItem.ProductType.HOST);


            presenter.getModel().getProductItemList().add(firstItem);
            presenter.getModel().getProductItemList().add(secondItem);
            presenter.getModel().getProductItemList().add(thirdItem);
            presenter.getModel().getProductItemList().add(fourthItem);
        }
    }

    /**
     * Called from the presenter's constructor, and this is the only place the presenter field is
     * assigned.
     */
    @Override
    public void render(HomewaySelectOptionIrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshProductList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_homeway_option_ir_setting;
    }

    /**
     * The null check covers the early return in onViewCreated, where no presenter is created. The
     * presenter is cleared before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread and replaces the model's login item with the refreshed one. Other
     * refresh actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        RefreshTokenLogin.RefreshTokenAction action = event.getType();
        if (action == RefreshTokenLogin.RefreshTokenAction.REFRESH_TOKEN_LOGIN) {
            presenter.getModel().setLoginItem(event.getData());
        }
    }

    /**
     * The order matters. The tapped item is stored as the selection, its row is checked and the
     * list redrawn, and only then is HomewayOptionEvent posted with the same position, so
     * listeners see the updated model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductHolderEvent(ProductClickEvent event) {
        ProductClickEvent.EventType action = (ProductClickEvent.EventType) event.getType();
        if (action == ProductClickEvent.EventType.CLICKED_ITEM) {
            presenter.setSelectedProduct(event.getData());
            presenter.selectProduct(event.getPosition());
            EventBus.getDefault().post(new HomewayOptionEvent(HomewayOptionEvent.HomewayOptionAction.HOMEWAY_OPTIONS_SELECTED, event.getPosition()));
        }
    }
}
