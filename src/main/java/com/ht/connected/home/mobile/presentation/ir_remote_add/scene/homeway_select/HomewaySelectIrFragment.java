/*
 * Lets the user pick a host homeway as the target for adding an IR remote. newInstance puts the
 * login, home and homeway items into the arguments. onViewCreated copies them into the model and
 * creates the presenter, whose constructor hands itself back through render. initViews then fills
 * the model's product list with one entry per HOST homeway, shows it, and posts a click for the
 * first entry. Each click checks that row, finds the homeway with the same label, and posts a
 * HomewayEvent that reports it as selected or disconnected.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.HomewaySelectBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.HomewayEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.adapter.ProductAdapter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class HomewaySelectIrFragment extends BaseBindingFragment<HomewaySelectBinding> implements HomewaySelectIrView {
    /**
     * Set only through render, which runs while initPresenter builds the presenter; it stays null
     * when onViewCreated returns early.
     */
    private HomewaySelectIrPresenter presenter;
    /**
     * initPresenter creates this only when it is null, so a model assigned before the view is
     * built is kept, and its three items are overwritten from the arguments.
     */
    public HomewaySelectIrPresentationModel model;
    private ProductAdapter productAdapter;
    private ProgressBarLayout progressBar;
    @Override
    protected int getLayoutRes() {
        return R.layout.frag_homeway_ir_setting;
    }

    /**
     * The items are wrapped with Parcels so that the Bundle can carry them; the three keys must
     * match the ones initPresenter reads back.
     */
    public static HomewaySelectIrFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem){
        HomewaySelectIrFragment frag = new HomewaySelectIrFragment();

        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        args.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With an empty server host, nothing is bound, no presenter exists and no list is built;
        // onDestroyView's null check covers this case.
        if(ServerConfig.serverHost.isEmpty()){
            return;
        }
        getBinding().setPresenter(this);

        // Must come before initViews, because loadProductList and selectFirstProduct reach the
        // model through the presenter field that render sets.
        initPresenter();
        initViews(view, savedInstanceState);
    }

    /**
     * Arguments are reapplied even when the model already exists. The presenter constructor hands
     * itself to render, so the new instance needs no assignment here.
     */
    private void initPresenter() {
        if (model == null) model = new HomewaySelectIrPresentationModel();
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        new HomewaySelectIrPresenterImpl(getActivity(), this, model);
    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        productAdapter = new ProductAdapter(getContext());
        getBinding().homewayList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Turning nested scrolling off leaves scrolling to any scrolling parent of the list.
        getBinding().homewayList.setNestedScrollingEnabled(false);
        getBinding().homewayList.setAdapter(productAdapter);
        getBinding().homewayList.setHasFixedSize(false);
        // The list must be rebuilt before selectFirstProduct copies it into the adapter and clicks
        // its first row.
        loadProductList();
        selectFirstProduct();
    }

    /**
     * Gives the adapter the model's list, and if it is not empty posts a CLICKED_ITEM event for
     * index 0. For hosts "Living" and "Room", "Living" is checked and its homeway is checked for
     * status as if the user had tapped it. An empty list leaves the adapter empty and posts
     * nothing.
     */
    public void selectFirstProduct() {
        productAdapter.replaceItems(presenter.getModel().getProductItemList());
        if (presenter.getModel().getProductItemList().isEmpty()) return;
        EventBus.getDefault().post(new ProductClickEvent(ProductClickEvent.EventType.CLICKED_ITEM, presenter.getModel().getProductItemList().get(0), 0));
    }

    /**
     * Clearing first lets repeated calls rebuild the list instead of adding to it. For homeways
     * [host "Living", other "Hub", host "Room"] the result is two HOST products named "Living" and
     * "Room". This needs the home item from the arguments to be present.
     */
    public void loadProductList() {
        //Product list of the host homeways
        presenter.getModel().getProductItemList().clear();
        for(HomewayItem item: presenter.getModel().getMyHomeItem().getHomewayItemList()){
            if(item.getProductType() == HomewayItem.ProductType.HOST){
                ProductItem productItem = new ProductItem();
                if(item.getProductType() == HomewayItem.ProductType.HOST){
                    productItem.setProductName(item.getLabel());
                    productItem.setProductType(ProductItem.ProductType.HOST);
                }
                presenter.getModel().getProductItemList().add(productItem);
            }
        }
    }


    @Override
    public void render(HomewaySelectIrPresenter presenter) {
        // Called from the presenter's constructor; this is the only place the field is assigned.
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        // Redraws every row; the presenter calls it after changing the checked flags.
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The presenter is cleared before the base class tears the view down, and skipped when the
        // early return left it null.
        if (presenter != null) presenter.clear2();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event){
        // Only REFRESH_TOKEN_LOGIN replaces the model's login item, so later steps use the
        // refreshed login; other event types are ignored.
        switch (event.getType()){
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                return;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductHolderEvent(ProductClickEvent event){
        if(event.getType() == ProductClickEvent.EventType.CLICKED_ITEM){
            // Records the clicked product and checks only its row. The position must fall inside
            // the model's list, because selectItem indexes it directly.
            presenter.setSelectedProduct(event.getData());
            presenter.selectItem(event.getPosition());
            ProductItem item = event.getData();

            //홈웨이 목록에서 선택한 프로덕트 아이템을 검색함
            int homewayListIndex = -1;
            // Matches on label across every homeway, not only hosts, and keeps the last match.
            // With two homeways labelled "Room", the later index wins. Each label must be
            // non-null.
            for(int i=0; i<presenter.getModel().getMyHomeItem().getHomewayItemList().size(); i++){
                if(presenter.getModel().getMyHomeItem().getHomewayItemList().get(i).getLabel().equals(item.getProductName())){ //선택된 제품정보 및 인덱스 추출
                    homewayListIndex = i;
                }
            }
            // When no label matches, no HomewayEvent is posted.
            if(homewayListIndex!= -1){
                //선택된 제품정보 및 인덱스 추출
                HomewayItem homewayItem = presenter.getModel().getMyHomeItem().getHomewayItemList().get(homewayListIndex);
                // A DOWN or LOST homeway shows the dialog and posts only HOMEWAY_DISCONNECTED,
                // never HOMEWAY_SELECTED.
                if(homewayItem.getStatusType() == HomewayItem.StatusType.STATUS_DOWN || homewayItem.getStatusType() == HomewayItem.StatusType.STATUS_LOST){
                    showTitledLoadingDialog(getString(R.string.floating_iot_device_add), getString(R.string.dialog_homeway_down_content));
                    EventBus.getDefault().post(new HomewayEvent(HomewayEvent.HomewaySelectAction.HOMEWAY_DISCONNECTED));
                    return;
                }
                EventBus.getDefault().post(new HomewayEvent(HomewayEvent.HomewaySelectAction.HOMEWAY_SELECTED, homewayItem));
            }
        }
    }
}
