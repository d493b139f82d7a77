/*
 * Shows an editable list chosen by the model's modify type (homes, members, devices, homeways,
 * remotes, automations, rooms and more) and hands user actions to a ModifyView presenter, which
 * owns the model and calls back through ModifyPresenterContract to fill the adapter, show progress
 * or finish the screen. Row clicks arrive as EventBus ItemEvents and open rename or delete dialogs
 * whose confirmations go back to the presenter. In device modes, incoming MQTT messages feed
 * device state, z-wave remove responses and homeway resets to the presenter. The list reloads on
 * every resume and on each swipe refresh.
 */
package com.ht.connected.home.mobile.presentation.modify;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.ModifyRefreshBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.favorite.FavoriteDataList;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.home_builder.MyHomeListBuilder;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.ui.event.ItemEvent;

import java.util.List;

import com.orhanobut.logger.Logger;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edit screen for homes, members, devices, automations, rooms and similar lists. The presenter
 * must be set through render before onViewCreated, because initViews reads its model right
 * away.
 */
public class ModifyFragment extends BaseBindingFragment<ModifyRefreshBinding> implements ModifyPresenterContract, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only through render and read by nearly every method, so callbacks that arrive before
     * render would fail on it.
     */
    private ModifyView presenter;

    /**
     * Drag-and-drop callbacks from the list adapter are passed on as positions; the presenter
     * decides what removal or reordering means for the model.
     */
    @Override
    public void onGroupRemoved(int position) {
        presenter.removeItem(position);
    }

    /**
     * Redraws only the row at this position. refreshList below redraws every row.
     */
    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        presenter.moveGroupItem(fromPosition, toPosition);
    }

    /**
     * Looks up the homeway item whose number equals gatewayNo and opens device mode in
     * gateway-remove mode for it. If nothing matches, nothing opens.
     */
    @Override
    public void openGatewayRemoveMode(int gatewayNo) {

        HomewayItem homewayItem = null;
        // The gateway number is compared with each item's homeway number. Only HOST
        // and IOTM items can match, and the first match wins.
        for (HomewayItem items : presenter.getModel().getMyHomeItem().getHomewayItemList()) {

            if (items.getProductType() == HomewayItem.ProductType.HOST
                    || items.getProductType() == HomewayItem.ProductType.IOTM) {

                if (gatewayNo == items.getHomewayNo()) {
                    homewayItem = items;
                    break;
                }

            }
        }

        // The host activity is cast to BaseBindingActivity, which provides openDeviceModeDefault;
        // the login, home and matched homeway are passed along with the mode type.
        if (homewayItem != null) {

            ((BaseBindingActivity) getActivity()).openDeviceModeDefault(presenter.getModel().getLoginItem(),
                    presenter.getModel().getMyHomeItem(),
                    homewayItem,
                    DeviceModePresentationModel.GetewayModeType.GATEWAY_REMOVE_MODE,
                    "");

        }

    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Cancel closes the screen without saving, and save asks the presenter to store the favorites.
     * Other view ids are ignored.
     */
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                getActivity().finish();
                break;
            case R.id.btn_save:
                presenter.saveFavorites();
                break;
        }
    }

    /**
     * The swipe spinner stops at once, and the reload itself runs through presenter.loadList.
     */
    @Override
    public void onRefresh() {
        getBinding().refreshLayout.setRefreshing(false);
        presenter.loadList();
    }

    @Override
    public void render(ModifyView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeGroupItem(int position) {
        // Removes the group from the adapter's item manager only; the presenter is not called
        // here.
        adapter.getItemManager().removeGroup(position);
    }

    /**
     * Builds a delete confirmation whose wording depends on the item kind. The delete is handed to
     * the presenter only after the user confirms in the dialog.
     */
    public void confirmRemove(final BaseCommonGroupItem groupItem, final int groupPosition) {

        BaseCommonGroupItem.ItemType type = groupItem.getItemType();

        // Device, homeway and IR remote items need the home-auth check at level 3, and automation
        // items need level 4. If the check fails, the method returns before any dialog is built.
        if (type == BaseCommonGroupItem.ItemType.DEVICE_ITEM
                || type == BaseCommonGroupItem.ItemType.HOMEWAY_ITEM
                || type == BaseCommonGroupItem.ItemType.IR_REMOCON_ITEM) {

            boolean rs = HomeAuthChecker.check(
                    getContext(),
                    presenter.getModel().getMyHomeItem().getHomeAuth(),
                    3);

            if (!rs) {
                return;
            }

        }

        if (type == BaseCommonGroupItem.ItemType.AUTOMATION_ITEM) {

            boolean rs = HomeAuthChecker.check(
                    getContext(),
                    presenter.getModel().getMyHomeItem().getHomeAuth(),
                    4);

            if (!rs) {
                return;
            }

        }

        // My-home items get wording by level: MASTER means deleting the home, and a SHARE home
        // means declining a REQUEST invite or leaving an ACCEPTed one. Member items are worded by
        // member type, and every other type gets the generic delete text.
        final MessageDialog messageDialog = new MessageDialog(getContext(), -1);
        switch (type) {
            case MY_HOME_ITEM: {
                MyHomeItem item = (MyHomeItem) groupItem;

                switch (item.getMyHomeLevelType()) {

                    case MASTER:
                        messageDialog.setTitleText(getString(R.string.dialog_delete_home_title));
                        messageDialog.setMessage(getString(R.string.dialog_delete_home_content));
                        break;
                    case SHARE:

                        switch (item.getHomeInviteType()) {
                            case REQUEST:
                                messageDialog.setTitleText(getString(R.string.dialog_decline_home_title));
                                messageDialog.setMessage(getString(R.string.dialog_decline_home_content));
                                break;
                            case ACCEPT:
                                messageDialog.setTitleText(getString(R.string.dialog_leave_home_title));
                                messageDialog.setMessage(getString(R.string.dialog_leave_home_content));
                                break;
                        }

                        break;

                }
            }
            break;
            case HOME_MEMBER: {
                HomeMemberItem item = (HomeMemberItem) groupItem;

                switch (item.getMemberType()) {

                    case MEMBER_ACCEPT:
                        messageDialog.setTitleText(getString(R.string.dialog_delete_home_member_accept_title));
                        messageDialog.setMessage(getString(R.string.dialog_delete_home_member_accept_content));
                        break;
                    case MEMBER_REQUEST:
                        messageDialog.setTitleText(getString(R.string.dialog_cancel_home_member_request_title));
                        messageDialog.setMessage(getString(R.string.dialog_cancel_home_member_request_content));
                        break;

                }
            }
            break;
            default:
                messageDialog.setTitleText(getString(R.string.dialog_delete_title));
                messageDialog.setMessage(getString(R.string.dialog_delete_content));
                break;
        }
        messageDialog.setPrimaryVisible(true);
        messageDialog.setCancelable(false);
        // The subtitle is set to the delete-button string, and the secondary listener runs the
        // confirmed delete.
        messageDialog.setSubtitle(getString(R.string.dialog_common_message_btn_delete));
        messageDialog.setSecondaryListener(view ->
                onDeleteConfirmed(groupItem, groupPosition, messageDialog, view)
        );
        messageDialog.show();
    }

    /**
     * Passes the item and its group position to presenter.addGroupItem, then closes the dialog.
     */
    private void onDeleteConfirmed(
            BaseCommonGroupItem groupItem,
            int groupPosition,
            MessageDialog messageDialog,
            View view
    ) {
        presenter.addGroupItem(groupItem, groupPosition);
        messageDialog.dismiss();
    }

    /**
     * Opens a name input dialog with the current label as its title. The positions and isChild
     * flag are captured for onNameInputConfirmed to route the new name.
     */
    public void showModifyNameDialog(String label, int groupPosition, int childPosition, boolean isChild) {

        final InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        inputDialog.setTitle(label);
        inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        inputDialog.setListener(newName ->
                onNameInputConfirmed(isChild, groupPosition, childPosition, inputDialog, newName)
        );
        inputDialog.show();
    }

    private void onNameInputConfirmed(
            boolean isChild,
            int groupPosition,
            int childPosition,
            InputDialog inputDialog,
            String newName
    ) {
        // An empty name leaves the dialog open, so the user can retry. A child entry goes to
        // changeChildLabel with both positions; a group entry goes to changeGroupLabel with the
        // group position only.
        if (!newName.isEmpty()) {
            if (isChild) {
                presenter.changeChildLabel(newName, groupPosition, childPosition);
            } else {
                presenter.changeGroupLabel(newName, groupPosition);
            }
            inputDialog.dismiss();
        }
    }

    @Override
    public void toggleEmptyText(int size) {
        if (size == 0) {
            getBinding().emptyText.setVisibility(View.VISIBLE);
        } else {
            getBinding().emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the progress bar, list and swipe refresh, then sets adapter modes from the model's
     * modify type, so the model must already hold that type.
     */
    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        setupRecyclerView(savedInstanceState, getBinding().itemList, this);
        setupSwipeRefresh(getBinding().refreshLayout, this);

        // Each listed type turns on modify mode and hides contentLayout. Any type not listed
        // leaves both as they were.
        switch (presenter.getModel().getModifyType()) {
            case MY_HOME_MODIFY:
            case HOME_MEMBER_MODIFY:
            case ALL_DEVICE_MODIFY:
            case DEVICE_MODIFY:
            case HOMEWAY_MODIFY:
            case IR_REMOTE_MODIFY:
            case AUTOMATION_MODIFY:
            case ROOM_MODIFY:
            case VISIT_CAR_MODIFY:
                adapter.setModifyMode(true);
                getBinding().contentLayout.setVisibility(View.GONE);
                break;
        }

        // Check marks show only for ALL_DEVICE, AUTOMATION and ROOM modes. For example,
        // DEVICE_MODIFY edits rows in modify mode without showing check marks.
        switch (presenter.getModel().getModifyType()) {
            case ALL_DEVICE_MODIFY:
            case AUTOMATION_MODIFY:
            case ROOM_MODIFY:
                adapter.setCheckVisible(true);
                break;
            default:
                adapter.setCheckVisible(false);
                break;
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_modify;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the server host is empty, the binding variable and initViews are skipped, so the
        // list, swipe refresh and progress bar stay unset.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        // Puts this fragment into the layout binding as its modifyItem variable.
        getBinding().setModifyItem(this);
        initViews(view, savedInstanceState);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showMessage(String title, String sub) {
        showTitledLoadingDialog(title, sub);
    }

    /**
     * Unlike hideProgress, there is no null check here, so this relies on initViews having
     * assigned progressBar.
     */
    @Override
    public void showProgress() {
        progressBar.show();
    }

    /**
     * Replaces the adapter contents with the presenter's list. Except in my-home and member modes,
     * it first syncs each check mark with the saved favorites.
     */
    @Override
    public void updateDeviceList(List<BaseCommonGroupItem> groupItem) {


        switch (presenter.getModel().getModifyType()) {
            case MY_HOME_MODIFY:
                break;
            case HOME_MEMBER_MODIFY:
                break;
            default:

                // The favorites are read for the current login and home under the "favorite" key.
                // Each group and each of its children is checked exactly when its data identify
                // key is in that set, so a reload drops unsaved check changes.
                FavoriteDataList list = new FavoriteDataList(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        "favorite");

                for (BaseCommonGroupItem items : groupItem) {
                    Logger.d("groupItem getDataIdentifyKey : " + items.getDataIdentifyKey());
                    Logger.d("groupItem getDataIdentifyKey isHas : " + list.containsFavorite(items.getDataIdentifyKey()));

                    if (list.containsFavorite(items.getDataIdentifyKey())) {
                        items.setChecked(true);
                    } else {
                        items.setChecked(false);
                    }

                    for (BaseCommonChildItem subItems : items.getBaseCommonChildItem()) {
                        if (list.containsFavorite(subItems.getDataIdentifyKey())) {
                            subItems.setChecked(true);
                        } else {
                            subItems.setChecked(false);
                        }
                    }

                }

                break;
        }

        // The empty text is toggled before the items are set, using the size of the incoming list.
        toggleEmptyText(groupItem.size());
        adapter.setItems(groupItem);
        adapter.refreshItems();
    }

    @Override
    public void finishAfterDelay() {
        // Finishes the host activity 500 ms later on the calling thread's looper, for example
        // after a save message has been shown.
        new Handler().postDelayed(this::finishActivity, 500);
    }

    private void finishActivity() {
        // The fragment may already be detached when the delayed finish runs, so a null activity is
        // skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only if render ever supplied one.
        if (this.presenter != null) {
            this.presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so changes made on other screens appear
        // when the user returns.
        presenter.loadList();
    }

    /**
     * Delivered on the main thread, so the rename and delete dialogs can be shown directly. Event
     * types other than modify and remove are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonHolderEvent(ItemEvent event) {

        if (event.getType() == ItemEvent.ActionType.MODIFY_CLICKED) {
            // For a child event, the dialog title is the label of the child at the event's child
            // position; otherwise it is the group's own label.
            showModifyNameDialog(
                    event.isChildEvent() ?
                            event.getData().getBaseCommonChildItem().get(event.getChildPosition()).getLabel() :
                            event.getData().getLabel(),
                    event.getGroupPosition(),
                    event.getChildPosition(),
                    event.isChildEvent());
        } else if (event.getType() == ItemEvent.ActionType.REMOVE_CLICKED) {
            confirmRemove(event.getData(), event.getGroupPosition());
        }
    }

    /**
     * A refresh-token login swaps the model's login item, so later favorites and device-mode calls
     * use the new login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin evenet) {

        switch (evenet.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(evenet.getData());
                break;
        }
    }

    /**
     * Only the ALL_DEVICE and DEVICE modify modes react to MQTT messages; all other modes ignore
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrivedEvent(MessageArrivedEvent event) {
        switch (presenter.getModel().getModifyType()) {
            case ALL_DEVICE_MODIFY:
            case DEVICE_MODIFY:


                Logger.d("Modify onMessageArrivedEvent : topic :" + event.getTopic() + " / json " + event.getMessage());

                // A device-state topic for the current home goes to the presenter as status.
                // Otherwise, a topic containing the z-wave remove response path is forwarded as a
                // mode response.
                if (MyHomeListBuilder.matchesPath(presenter.getModel().getMyHomeItem(),
                        event.getTopic(),
                        "/v1/device/state")) {

                    presenter.onDeviceStatusMessage(event.getMessage());

                } else if (event.getTopic().contains("/v1/zwave/mode/remove/response")) {

                    presenter.onModeResponse("/v1/zwave/mode/remove/response", event.getMessage());
                }

                // Checked separately from the topic tests above. When the selected group item is a
                // homeway and the topic is its hw_reset server path, the countdown stops and that
                // item is removed from the list at the selected position.
                if (presenter.getModel().getSelectModifyGroupItem().getItemType() == BaseCommonGroupItem.ItemType.HOMEWAY_ITEM) {

                    HomewayItem homewayItem = (HomewayItem) presenter.getModel().getSelectModifyGroupItem();
                    if (HomewayItemUtils.matchesServerPath(
                            homewayItem,
                            event.getTopic(), "/host/hw_reset")) {

                        presenter.stopCountdown();
                        removeGroupItem(presenter.getModel().getSelectGroupPosition());
                    }
                }

                break;
        }

    }
}
