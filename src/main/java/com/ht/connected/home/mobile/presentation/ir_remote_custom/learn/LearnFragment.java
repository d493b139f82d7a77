package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrLearnBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.dialog.LoadingDialog;
import com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnFragment extends BaseBindingFragment<IrLearnBinding> implements LearnView, IrCustomAdapter.ItemMoveListener {
    private LearnPresenter presenter;
    private IrCustomAdapter adapter;

    /**
     * Created once in `onViewCreated` and reused for every learning round; its listeners are set
     * again each time it is shown.
     */
    private LoadingDialog learnDialog;

    private void createLearnDialog() {
        // Because the dialog is not cancelable, it closes only through the cancel button
        // (`USER_STOP`), the timeout (`TIME_OUT_STOP`), or completion.
        learnDialog = new LoadingDialog(getContext(), 30);
        learnDialog.setTitle(getString(R.string.fragment_ir_custom_learn_title));
        learnDialog.setMessage(getString(R.string.dialog_ir_remote_learn_content));
        learnDialog.showCancel();
        learnDialog.setCancelable(false);
    }

    private void initList(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The adapter shares the model's list, so `notifyDataSetChanged` is enough to show the
        // presenter's in-place edits.
        adapter = new IrCustomAdapter(presenter.getPresentationModel().getItemList(), ItemMode.LEARN);
        adapter.setItemMoveListener(this);

        getBinding().recyclerView.setAdapter(adapter);
        // Nothing is selected yet, so learning starts disabled.
        setLearnButtonEnabled(false);
    }

    private void onUserStop(View view) {
        presenter.dispatchAction(IrCustomLearnPresentationModel.LearnAction.USER_STOP);
        learnDialog.dismiss();
    }

    private void onTimeOut() {
        presenter.dispatchAction(IrCustomLearnPresentationModel.LearnAction.TIME_OUT_STOP);
        learnDialog.dismiss();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {

    }

    /**
     * Taps with no selected item are ignored, so `LEARN_START` always has an item to learn.
     */
    public void onLearnClick(View view) {
        if (presenter.getPresentationModel().getSelectItem() == null) {
            return;
        }

        if (view.getId() == R.id.tv_learn) {
            presenter.dispatchAction(IrCustomLearnPresentationModel.LearnAction.LEARN_START);
        }
    }

    @Override
    public void render(LearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(IrCustomItem irCustomItem) {
        // Items with id 0 are never selectable.
        if (irCustomItem.getId() == 0) {
            return;
        }

        // Tapping a selected item deselects it
        presenter.setItemSelected(!irCustomItem.isSelect(), irCustomItem);
    }

    @Override
    public void setLearnButtonEnabled(boolean learn) {
        // When disabled, the hint is dimmed to 30% opacity and stops taking taps.
        getBinding().hintText.setAlpha(learn ? 1f : 0.3f);
        getBinding().hintText.setEnabled(learn);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void onLearnComplete() {
        // The dialog may already be closed, so it is dismissed only if it is still showing. The
        // grid is then refreshed to show the item's new status.
        if (learnDialog.isShowing()) {
            learnDialog.dismiss();
        }

        adapter.notifyDataSetChanged();
        showTitledLoadingDialog(null, getString(R.string.ir_status_complete));
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void showLearningDialog(IrCustomItem item) {
        if (learnDialog.isShowing()) {
            learnDialog.dismiss();
        }

        // The listeners are set again each time the dialog is shown, so the cancel button and
        // timeout always dispatch through the current presenter.
        learnDialog.setCancelListener(this::onUserStop);
        learnDialog.setListener(this::onTimeOut);
        learnDialog.show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_custom_learn;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        // Acts only on a study-complete topic for one of the home's homeways, and only while a
        // round is running with an item selected. A message that arrives after a user stop or
        // timeout is therefore ignored.
        if (HomewayItemUtils.anyMatchesServerPath(presenter.getPresentationModel().getMyHomeItem().getHomewayItemList(), event.getTopic(), "/v1/ir/study/complete")) {
            if (presenter.getPresentationModel().isLearning() && presenter.getPresentationModel().getSelectItem() != null) {
                presenter.dispatchAction(IrCustomLearnPresentationModel.LearnAction.COMPLETE_STOP);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the activity's restart path: with no server host, nothing is bound or set up.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresentationModel(this);
        getBinding().setItem(presenter.getPresentationModel().getType());

        initList(view, savedInstanceState);
        createLearnDialog();
    }
}
