/*
 * Shows a card-style dialog listing saved presets and lets the user pick, add or delete them
 * through requests inherited from BaseSettingDialog. The constructor stores the request parameters
 * in base-class fields, then builds the adapter over the shared presets list and starts loading.
 * Loaded entities become PresetItem rows shown newest first. Tapping a row sends its preset and
 * closes on success, deleting one removes it once its request succeeds, and adding one goes
 * through an InputDialog and inserts the result at the top. Every change to presets is followed by
 * an adapter refresh and an update of the empty-state text.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.CardListBinding;
import com.ht.connected.home.mobile.feature.main.home.preset.adapter.PresetAdapter;
import com.ht.connected.home.mobile.dialog.base.BaseSettingDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetDataEntity;
import com.ht.connected.home.mobile.repository.data.entity.ipc.PresetItemEntity;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PresetDialog extends BaseSettingDialog<CardListBinding> {
    /**
     * The adapter holds this same list, so rows change only through edits here followed by
     * notifyDataSetChanged.
     */
    private List<PresetItem> presets;
    private PresetAdapter presetAdapter;
    private boolean editMode = false;

    public PresetDialog(Context context, LoginItem loginItem, MyHomeItem myHomeItem, String userId, String pageNumber, String listCode) {
        super(context, R.style.CustomDialog);

        // Assigned before initView because initView starts the load request.
        this.context = context;
        this.loginItem = loginItem;
        this.myHomeItem = myHomeItem;
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.listCode = listCode;
        initView();
    }

    private void initView() {
        inflateLayout(R.layout.dialog_preset);
        getBinding().setViewModel(this);
        progressBar = (ProgressBarLayout) findViewById(R.id.clayout_progress_bar);
        presets = new ArrayList<>();

        presetAdapter = new PresetAdapter(getContext(), presets, new PresetAdapter.Listener() {
            @Override
            public void onPresetDelete(int position) {
                // The item, not the index, is kept, so the success handler removes the right row
                // even if the list shifts while the request runs.
                final PresetItem target = presets.get(position);
                requestResultItem(target.getPresetData().getPreset(), new RequestCallback() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        presets.remove(target);
                        presetAdapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                });
            }

            @Override
            public void onPresetTap(int position) {
                // The dialog closes only from onSuccess, so it stays open if the request does not
                // succeed.
                requestCodeItem(presets.get(position).getPresetData().getPreset(), new RequestCallback() {
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        dismiss();
                    }
                });
            }
        });

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(presetAdapter);

        loadLoginItem(new RequestCallback<List<PresetItemEntity>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(List<PresetItemEntity> data) {
                // Each entity's nickname fills both the row name and its PresetDataEntity, and its
                // preset value is copied alongside.
                for (PresetItemEntity presetItemEntity : data) {
                    PresetItem item = new PresetItem();
                    item.setName(presetItemEntity.getNickname());
                    PresetDataEntity presetDataEntity = new PresetDataEntity();
                    presetDataEntity.setNickname(presetItemEntity.getNickname());
                    presetDataEntity.setPreset(presetItemEntity.getPreset());
                    item.setPresetData(presetDataEntity);
                    presets.add(item);
                    presetAdapter.notifyDataSetChanged();
                    updateEmptyView();
                }
                // newest preset first
                Collections.reverse(presets);
                // For example, entities loaded as A, B, C are shown as C, B, A.
                presetAdapter.notifyDataSetChanged();
                updateEmptyView();
            }
        });
    }

    private void addPreset(InputDialog dialog, String text) {
        // Empty input is ignored and the input dialog stays open. Otherwise the input dialog is
        // dismissed right after the request is sent, without waiting for the reply.
        if (!text.isEmpty()) {
            requestPairItem(text, "0", new RequestCallback<PresetDataEntity>() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccess(PresetDataEntity data) {
                    PresetItem item = new PresetItem();
                    item.setName(data.getNickname());
                    item.setPresetData(data);
                    // Index 0 keeps the newest-first order, and leaving edit mode clears the
                    // modify flag on every row, including the new one.
                    presets.add(0, item);
                    presetAdapter.notifyDataSetChanged();
                    updateEmptyView();
                    setEditMode(false);
                }
            });
            dialog.dismiss();
        }
    }

    private void setEditMode(boolean editable) {
        editMode = editable;

        // Only rows already in the list get the flag.
        for (PresetItem presetItem : presets) {
            presetItem.setModify(editable);
        }
        presetAdapter.notifyDataSetChanged();
        // In edit mode the button offers cancel, otherwise modify.
        getBinding().rightButton.setText(editable ? R.string.dialog_preset_cancel : R.string.dialog_preset_modify);
    }

    private void showAddDialog() {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(context.getString(R.string.dialog_preset_add_title));
        dialog.setTitle(context.getString(R.string.dialog_preset_add_subtitle));
        dialog.setCancelable(true);
        dialog.setHint(context.getString(R.string.dialog_preset_add_hint));
        dialog.setListener(text -> {
            addPreset(dialog, text);
        });

        dialog.show();
    }

    private void updateEmptyView() {
        // The title text serves as the empty-state message, visible only while no presets are
        // listed.
        getBinding().titleText.setVisibility(presets.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        // Ids other than the three handled here are ignored.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_modify:
                setEditMode(!editMode);
                break;
            case R.id.btn_add:
                showAddDialog();
                break;
        }
    }

    public void setLayoutAlignment(boolean isFullScreen) {
        if (isFullScreen) {
            // Full screen removes the padding and centers the content. Otherwise a 245 dp top
            // padding pushes it down and aligns it left.
            getBinding().container.setPadding(0, 0, 0, 0);
            getBinding().container.setGravity(Gravity.CENTER);
        } else {
            getBinding().container.setPadding(0, CommonUtils.dpToPx(getContext(), 245f), 0, 0);
            getBinding().container.setGravity(Gravity.LEFT);
        }
    }
}
