/*
 * Shows a vertical list of rooms during product registration and reports which one the user picks.
 * newInstance packs the login, home, homeway, Wi-Fi-change flag and product type into arguments.
 * onViewCreated unpacks them into a RoomSettingPresentationModel and builds the presenter, which
 * hands itself back through render. It then sets up the list and asks the presenter to load rooms.
 * The room list lives in the model shared with the presenter, and clicks arrive as main-thread bus
 * events that either select a room or, for the last row, open room registration.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.room_setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.RoomSettingBinding;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.adapter.RoomListAdapter;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.event.RoomItemClickEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.event.RoomSelectEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class RoomSettingFragment extends BaseBindingFragment<RoomSettingBinding> implements RoomSettingView{

    /**
     * Adapter for the list; updateRoomList fills it from the model's room list and refreshRoomList
     * redraws it.
     */
    private RoomListAdapter roomAdapter;
    private RoomSettingPresenter presenter;
    /**
     * Holds the values unpacked from the arguments; an existing instance is reused, so initModel
     * only overwrites its fields.
     */
    public RoomSettingPresentationModel model;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_room_setting;
    }

    /**
     * The argument keys written here must match the ones read back in initModel; each object is
     * wrapped with Parcels so it can travel in a Bundle.
     */
    public static RoomSettingFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem,boolean isHomewayWifiChange, ProductItem.ProductType productType){
        RoomSettingFragment fragment = new RoomSettingFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
        arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        arguments.putParcelable("homewayItem",Parcels.wrap(homewayItem));
        arguments.putBoolean("isHomewayWifiChange",isHomewayWifiChange);
        arguments.putParcelable("productType", Parcels.wrap(productType));

        fragment.setArguments(arguments);
        return fragment;
    }

    private void initModel(){
        if(model == null) {
            model = new RoomSettingPresentationModel();
        }
        model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem((HomewayItem) Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setHomewayWifiChange(getArguments().getBoolean("isHomewayWifiChange",false));
        model.setProductType((ProductItem.ProductType) Parcels.unwrap(getArguments().getParcelable("productType")));

        // The presenter's constructor calls render(this), and that is what sets the presenter
        // field; this must run before initViews, which calls presenter.loadRooms.
        new RoomSettingPresenterImpl(getContext(), this, model);
    }

    private void initViews(View rootView, Bundle savedInstanceState){

        progressBar = rootView.findViewById(R.id.clayout_progress_bar);

        //타이틀 변경
        ((HomewayRegistActivity)getActivity()).setTitleText(getString(R.string.room_registration_title));

        //UI세팅
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,false);

        // The adapter starts empty; rows appear only once updateRoomList hands it the model's
        // list.
        roomAdapter = new RoomListAdapter(getContext());

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(roomAdapter);

        //통신 시작
        presenter.loadRooms();
    }

    @Override
    public void render(RoomSettingPresenter presenter) {
        // Called from the RoomSettingPresenterImpl constructor, so presenter is set from initModel
        // onward.
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        if(progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void refreshRoomList() {
        roomAdapter.notifyDataSetChanged();;
    }

    @Override
    public void updateRoomList(List<RoomItem> items) {
        // Reads the list from the shared model rather than from the items argument, so the model
        // must already hold the loaded rooms when this runs.
        roomAdapter.replaceItems(presenter.getPresentationModel().getRoomItemList());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty server host the method returns before the model and presenter exist, so
        // presenter stays null; onDestroyView checks for that.
        if(com.ht.connected.home.mobile.session.ServerConfig.serverHost.isEmpty()) return;

        // Binds this fragment itself as the layout's view model.
        getBinding().setViewModel(this);

        initModel();
        initViews(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Null when onViewCreated returned early; otherwise the presenter releases its work
        // through clear2 before the view goes away.
        if(presenter != null)
            presenter.clear2();
        super.onDestroyView();
    }

    /** event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event){
        // Only a REFRESH_TOKEN_LOGIN event changes state: its data replaces the model's loginItem,
        // so later calls such as opening room registration use the new login.
        switch (event.getType()){
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomHolderEvent(RoomItemClickEvent event){
        if (event.getType() == ProductClickEvent.EventType.CLICKED_ITEM) {

                RoomItem item = event.getData();

                // The last row is the add-room entry: with four rows, position 3 opens room
                // registration with the current login and home, while positions 0 to 2 select a
                // room.
                if(event.getPosition() == presenter.getPresentationModel().getRoomItemList().size()-1){ //등록하기 , 커스텀 등록은 마지막에 실행
                    ((BaseBindingActivity)getActivity()).openRoomRegist(presenter.getPresentationModel().getLoginItem(),presenter.getPresentationModel().getMyHomeItem());
                }else { //클릭
                    // Marks only this row checked in the model, then posts a RoomSelectEvent
                    // carrying the clicked item for other subscribers.
                    presenter.selectRoomItem(event.getPosition(),event.getData());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RoomSelectEvent(RoomSelectEvent.RoomSelectAction.ROOMITEM_SELECTED, item));
                }

        }
    }


}
