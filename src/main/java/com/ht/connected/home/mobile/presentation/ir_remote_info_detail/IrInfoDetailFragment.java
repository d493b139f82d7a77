/*
 * Shows the detail page of one IR remote and lets the user delete it, rename it, open it or move
 * it to another room. The fragment is the view half: it paints the remote's type icon, title,
 * brand and room from the presenter's model, and passes user actions to the presenter, whose
 * requests report back through showProgress(), hideProgress(), showErrorDialog() and
 * finishScreen(). The presenter field is set only by render(), which IrInfoDetailPresenterImpl
 * calls from its constructor, so that object must be built with this fragment before
 * onViewCreated() reaches initViews(). EventBus delivers label-edit clicks and refreshed logins on
 * the main thread.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_info_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.IrRemoteInfoDetailBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.item.RoomItem;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IrInfoDetailFragment extends BaseBindingFragment<IrRemoteInfoDetailBinding>
        implements IrInfoDetailPresenter {

    /**
     * Set only by render(); the null check in onDestroy() is the only guard on it in this class.
     */
    private IrInfoDetailView presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing to show without a configured server
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        // Hands this fragment to the layout binding as its view model before the rows are filled.
        getBinding().setViewModel(this);

        initViews(view);
    }

    /**
     * progressBar must be found first: showProgress() calls show() on it without a null check, and
     * each request callback calls showProgress() when it is created.
     */
    private void initViews(View view) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        refreshIcon();
        setRemoteTitle();
        setRoomName();
        bindBrandInfo();
    }

    /**
     * Runs deleteRemote(), which sends a RemoteInfoRequest. The dialog closes at once and does
     * not wait for the reply.
     */
    private void onDeleteConfirmed(MessageDialog dialog, View v) {
        presenter.deleteRemote();
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when render() never ran; clear2() hides the progress bar and clears the disposables
        // that deleteRemote() and changeLabel() added.
        if (presenter != null) {
            presenter.clear2();
        }
    }

    /**
     * An empty label sends nothing and leaves the dialog open. The label is stored in the model
     * before changeLabel() because ChangeLabelRequest reads it from there.
     */
    private void onLabelSubmitted(InputDialog input, String label) {
        if (!label.isEmpty()) {
            presenter.setLabel(label);
            presenter.changeLabel();

            input.dismiss();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_info_detail;
    }


    /**
     * Fills the first row by remote type: "aircon" and "tv" show the brand name, "custom" hides
     * the row and its divider, and any other type leaves both as laid out.
     */
    private void bindBrandInfo() {
        switch (presenter.getModel().getIrRemoconItem().getIrEntity().getRemoteType()) {
            case "aircon":
            case "tv":
                getBinding().mTextFirst.setText(presenter.getModel().getIrRemoconItem().getIrEntity().getBrandName());
                break;
            case "custom":
                getBinding().mLinearFirst.setVisibility(View.GONE);
                getBinding().mDivider.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * An unknown remote type leaves the second image with the background the layout gave it.
     */
    private void setRemoteIcon() {

        switch (presenter.getModel().getIrRemoconItem().getIrEntity().getRemoteType()) {
            case "aircon":
                getBinding().mImageSecond.setBackgroundResource(R.drawable.remote_icon_detailpage_aircorn);
                break;
            case "custom":
                getBinding().mImageSecond.setBackgroundResource(R.drawable.remote_icon_detailpage_custom);
                break;
            case "tv":
                getBinding().mImageSecond.setBackgroundResource(R.drawable.remote_icon_detailpage_tv);
                break;
            default:
                break;
        }

    }

    /**
     * Looks for the room whose number matches the remote's room number, and -1 means no room and
     * shows the empty-room string. Example: room number 2 with rooms [1 "Living", 2 "Bedroom"]
     * shows "Bedroom". If no room matches, the text is left unchanged.
     */
    private void setRoomName() {

        if (presenter.getModel().getIrRemoconItem().getIrEntity().getRoomNo() != -1) {
            String roomStr = "";
            for (RoomItem roomItem : presenter.getModel().getMyHomeItem().getRoomList()) {
                if (roomItem.getRoomNo() == presenter.getModel().getIrRemoconItem().getIrEntity().getRoomNo()) {
                    roomStr = roomItem.getLabel();
                    getBinding().mTextSecond.setText(roomStr);
                    break;
                }
            }
        } else {
            getBinding().mTextSecond.setText(getString(R.string.room_registration_item_empty_room));
        }
    }

    /**
     * An unknown remote type leaves the third text as laid out.
     */
    private void setRemoteTitle() {
        switch (presenter.getModel().getIrRemoconItem().getIrEntity().getRemoteType()) {
            case "aircon":
                getBinding().mTextThird.setText(getString(R.string.fragment_homeway_info_detail_aircorn_title));
                break;
            case "custom":
                getBinding().mTextThird.setText(getString(R.string.fragment_homeway_info_detail_custom_title));
                break;
            case "tv":
                getBinding().mTextThird.setText(getString(R.string.fragment_homeway_info_detail_tv_title));
                break;
            default:
                break;

        }
    }


    /**
     * Dispatches by clicked view id. Showing the remote goes through the host activity, which must
     * be a BaseBindingActivity for the cast to hold. Delete opens the confirm dialog. The room row
     * starts room selection with the current room and remote numbers, and the chosen room is read
     * in onActivityResult().
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_show_ir:
                ((BaseBindingActivity) getActivity()).openIrRemoteDetail(presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(), presenter.getModel().getHomewayItem(),
                        presenter.getModel().getIrRemoconItem());
                break;
            case R.id.ll_delete:
                showDeleteDialog();
                break;
            case R.id.ll_room:
                navigateToRoomRegistForResult(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), true, presenter.getModel().getIrRemoconItem().getIrEntity().getRoomNo(), presenter.getModel().getIrRemoconItem().getIrEntity().getRemoteNo(), "ir");
                break;
        }
    }

    @Override
    public void render(IrInfoDetailView presenter) {
        this.presenter = presenter;
    }


    public void showDeleteDialog() {

        // No dialog opens when HomeAuthChecker.check() rejects this home's auth value.
        if (!HomeAuthChecker.check(getContext(), presenter.getModel().getMyHomeItem().getHomeAuth(), 3)) {
            return;
        }

        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_delete_title));
        dialog.setMessage(getString(R.string.dialog_delete_ir_content));
        dialog.setPrimaryVisible(true);
        dialog.setCancelable(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_confirm));
        // Only the secondary button gets a listener here, and it runs onDeleteConfirmed().
        dialog.setSecondaryListener(v -> onDeleteConfirmed(dialog, v));
        dialog.show();
    }

    public void showLabelDialog() {
        InputDialog input = new InputDialog(getContext());
        input.setMessage(getString(R.string.dialog_input_title_modity_name));
        // The dialog title shows the label being replaced, read from the remote item.
        input.setTitle(presenter.getModel().getIrRemoconItem().getLabel());
        input.setCancelable(true);
        input.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        input.setListener(v -> onLabelSubmitted(input, v));
        input.show();
    }

    @Override
    public void hideProgress() {
        // The null check lets clear2() call this from onDestroy() even when onViewCreated()
        // returned early and initViews() never looked up the bar.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void finishScreen() {
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Public entry that redraws the type icon from the model's remote type.
     */
    public void refreshIcon() {
        setRemoteIcon();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Result of the room selection screen
            if (requestCode == 4) {
                int roomNo = data.getIntExtra("SELECT_ROOM_NO", -1);
                String roomName = data.getStringExtra("SELECT_ROOM_NAME");

                // Two fallbacks: a missing name or room number -1 both show the empty-room string.
                // Example: roomNo 3 with a null name shows the empty-room text, and roomNo -1 with
                // name "Kitchen" does too, because the second check overrides the name.
                roomName = roomName == null ? getString(R.string.room_registration_item_empty_room) : roomName;
                roomName = roomNo == -1 ? getString(R.string.room_registration_item_empty_room) : roomName;

                // Only the model and the text change here, and no request is sent from this
                // method. setRoomName() and the room click later read the number stored in the
                // remote's entity.
                presenter.getModel().getIrRemoconItem().getIrEntity().setRoomNo(roomNo);
                getBinding().mTextSecond.setText(roomName);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        // Only the label-modify click opens the rename dialog; other action types are ignored.
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            showLabelDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Stores the refreshed login in the shared model, so requests built afterwards
                // read its token.
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }
}
