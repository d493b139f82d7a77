/*
 * Shows the selectable button candidates in a three-column grid and forwards taps, add and cancel
 * to the presenter. It receives its presenter through render before its view is built, creates the
 * adapter over the model's item list, and then asks the presenter to fill that list. Selection
 * changes come back as refreshList or setConfirmVisible, which toggle the add/cancel bar. A
 * token-refresh event from the event bus replaces the model's login item.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.IrCustomAddButtonListBinding;
import com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IrCustomAddButtonFragment extends BaseBindingFragment<IrCustomAddButtonListBinding> implements IrCustomAddButtonView, IrCustomAdapter.ItemMoveListener {

    private IrCustomAdapter adapter;
    private IrCustomAddButtonPresenter presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_custom_add_button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the activity's check: when the server host is empty the activity is restarting
        // the app, so binding and loading are skipped.
        if(ServerConfig.serverHost.isEmpty()){
            return;
        }
        getBinding().setViewModel(this);
        initViews(view,savedInstanceState);
    }

    private void initViews(View view, Bundle savedInstanceState) {

        this.progressBar= view.findViewById(R.id.clayout_progress_bar);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is given the model's item list, which is still empty here; loadItems fills
        // it and then calls refreshList to notify the adapter.
        adapter = new IrCustomAdapter(presenter.getModel().getItemList(), IrCustomViewHolder.ItemMode.SETTING);
        adapter.setItemMoveListener(this);
        getBinding().recyclerView.setAdapter(adapter);
        // Needs the presenter from render, which the activity supplies when it builds the
        // presenter.
        presenter.loadItems();
    }

    @Override
    public void render(IrCustomAddButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
        setConfirmVisible(presenter.getModel().getSelectItemList().size()>0);

    }

    @Override
    public void setConfirmVisible(boolean visible) {
        getBinding().layout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

    }

    @Override
    public void onItemSelected(IrCustomItem irCustomItem) {

        presenter.selectItem(irCustomItem);


    }
    /**
     * Bound from the layout through setViewModel. Add hands the selection to the presenter's
     * request, and cancel closes the screen without sending anything.
     */
    public void onButtonClick(View view){
        switch(view.getId()){
            case R.id.tv_add:
                presenter.onAddClicked();
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showAlert(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {

        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }
}
