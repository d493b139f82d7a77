/*
 * Shows the custom buttons in a three-column grid in edit mode. The user can check single items,
 * select or clear all, change a button's text and colour through a dialog, or delete the checked
 * items after a confirmation. Each action goes to the presenter, which changes the shared
 * presentation model and calls back refreshList, updateSelectionUi or close. The presenter arrives
 * through render before the view is built. A refresh-token login event replaces the model's login
 * item.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.FragIrCustomEditBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.dialog.CustomButtonDialog;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.ircustom.list.IrCustomAdapter;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.ButtonColor;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IrCustomEditFragment extends BaseBindingFragment<FragIrCustomEditBinding> implements IrCustomEditView, IrCustomAdapter.ItemMoveListener,
        IrCustomAdapter.OnItemCheckedListener {

    /**
     * Set only by render; it is null until the presenter constructor has run.
     */
    private IrCustomEditPresenter presenter;
    /**
     * Built in initViews; refreshList depends on it, so it must not be called before the view
     * exists.
     */
    private IrCustomAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_custom_edit;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Same guard as the activity: with no server host, nothing is bound or set up.
        if (ServerConfig.serverHost.isEmpty()) { return; }

        getBinding().setEditItem(this);

        initViews(view, savedInstanceState);
    }

    @Override
    public void render(IrCustomEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // Bold style for the select-all checkbox.
        getBinding().selectBox.setTypeface(getBinding().selectBox.getTypeface(), Typeface.BOLD);

        // Lays the buttons out in three columns.
        getBinding().itemList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The adapter is built over the model's full itemList, including empty slots, and shows it
        // in edit mode.
        adapter = new IrCustomAdapter(presenter.getPresentationModel().getItemList(), IrCustomViewHolder.ItemMode.EDIT);
        adapter.setItemMoveListener(this);
        adapter.setItemCheckedListener(this);
        getBinding().itemList.setAdapter(adapter);

        // realItemList must be rebuilt first, because updateSelectionUi compares the selection
        // count with its size.
        presenter.updateRealItemList();
        updateSelectionUi();
    }

    @Override
    public void onItemMoved(int fromItemId, int toItemId) {
    }

    @Override
    public void onItemChecked(boolean checked, IrCustomItem irCustomItem) {
        presenter.selectItem(checked, irCustomItem);
    }

    @Override
    public void onItemSelected(IrCustomItem irCustomItem) {
        // Items with id 0 are the slots that updateRealItemList leaves out, so tapping one opens
        // no dialog.
        if (irCustomItem.getId() == 0) {
            return;
        }
        showEditDialog(irCustomItem);
    }

    public void showEditDialog(IrCustomItem irCustomItem) {
        // For an image button, the edit keeps the current content and changes only the colour.
        final boolean isImage = "image".equals(irCustomItem.getType());
        CustomButtonDialog dialog = new CustomButtonDialog(getContext());
        dialog.setButtonText(getString(R.string.ir_custom_button_modify));
        dialog.setInput(isImage, irCustomItem.getContent());
        dialog.setListener((text, bgColor) -> applyItemEdit(irCustomItem, isImage, text, bgColor));
        dialog.show();
    }

    /**
     * Applies the edited custom button values and requests persistence.
     */
    private void applyItemEdit(IrCustomItem item, boolean isImage, String text, String bgColor) {
        item.setContent(isImage ? item.getContent() : text);
        item.setBackgroundColor(ButtonColor.valueOf(bgColor));

        // saveItem builds its request from the whole model, so the edited item must be stored
        // there first.
        presenter.getPresentationModel().setEditItem(item);
        presenter.saveItem();
    }

    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            case R.id.cb_all:
                // The checkbox state read here is the state after the click, so it tells selectAll
                // whether to select or clear.
                presenter.selectAll(((CheckBox)view).isChecked());
                break;
        }
    }

    public void showDeleteDialog() {
        MessageDialog dialog = new MessageDialog(getContext(), -1);
        dialog.setTitleText(getString(R.string.dialog_delete_title));
        dialog.setMessage(getString(R.string.dialog_delete_content));
        dialog.setPrimaryVisible(true);
        dialog.setSubtitle(getString(R.string.dialog_common_message_btn_delete));
        dialog.setSecondaryListener(view -> {
            onDeleteConfirmed(dialog, view);
        });
        dialog.show();
    }

    /**
     * Deletes the selected items and closes the dialog.
     */
    private void onDeleteConfirmed(MessageDialog dialog, View view) {
        presenter.deleteSelectedItems();
        dialog.dismiss();
    }

    /**
     * Renders the selected item count and delete button enabled state.
     */
    public void updateSelectionUi() {
        // Example: with 4 real items and 4 selected, the subtitle shows the count, the box is
        // checked and delete is enabled. With 0 selected, the subtitle is empty, the box is
        // unchecked and delete is dimmed.
        int count = presenter.getPresentationModel().getSelectItemList().size();
        getBinding().subtitleText.setText(
                count > 0 ? getString(R.string.fragment_ir_custom_selected_count, count) : ""
        );

        // The count > 0 test keeps the box unchecked when there are no real items, where 0 would
        // equal 0.
        getBinding().selectBox.setChecked(count > 0
                && (count == presenter.getPresentationModel().getRealItemList().size()));

        setDeleteEnabled(count > 0);
    }

    public void setDeleteEnabled(boolean isEnabled) {
        // Full opacity when enabled, 0.3 when disabled, so the disabled delete action looks greyed
        // out.
        getBinding().summaryText.setAlpha(isEnabled?1.0f:0.3f);
        getBinding().summaryText.setEnabled(isEnabled);
    }

    @Override
    public void showMessage(String text, String nullColor) {
        // Both strings go straight to the base class's titled loading dialog.
        showTitledLoadingDialog(text, nullColor);
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread. Only REFRESH_TOKEN_LOGIN updates the login item, so later requests
     * built from the model use the refreshed login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }
}
