/*
 * Shows preset items in a RecyclerView; each row is bound by a PresetViewHolder that gets its
 * position, its item and this adapter. Tap and delete requests reach the optional Listener through
 * handlePresetTap and showDeleteDialog. A delete only reaches the listener after the user confirms
 * it in a dialog.
 */
package com.ht.connected.home.mobile.feature.main.home.preset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.dialog.MessageDialog;
import com.ht.connected.home.mobile.feature.main.home.preset.holder.PresetViewHolder;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem;

import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter<PresetViewHolder> {

  public interface Listener {
    public void onPresetTap(int position);
    public void onPresetDelete(int presetId);
  }

  private Context  context;
  private List<PresetItem> presets;
  private Listener listener;

  public PresetAdapter(Context context, List<PresetItem> presets, Listener listener) {
    this.context   = context;
    // The list is stored by reference, not copied, so item count and binding always follow the
    // caller's list. A null list fails at getItemCount.
    this.presets = presets;
    this.listener = listener;
  }

  @Override
  public PresetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_preset, null);
    return new PresetViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return presets.size();
  }

  @Override
  public void onBindViewHolder(PresetViewHolder viewHolder, int i) {
    viewHolder.bind(i, presets.get(i), this);
  }

  public void handlePresetTap(int presetId) {

    // The listener may be null, and then taps are ignored.
    if(listener != null)
      listener.onPresetTap(presetId);

  }

  public void showDeleteDialog(final int presetId) {
    MessageDialog messageDialog = new MessageDialog(context, -1);
    messageDialog.setTitleText(context.getString(R.string.dialog_preset_delete_title));
    messageDialog.setMessage(context.getString(R.string.dialog_preset_delete_message));
    // The secondary button confirms the delete. It fires the callback and closes the dialog, so
    // pressing any other button never deletes.
    messageDialog.setSecondaryListener(v -> handleDeleteConfirm(presetId, messageDialog, v));
    messageDialog.setPrimaryVisible(true);
    messageDialog.show();

  }

  private void handleDeleteConfirm(int presetId, MessageDialog dialog, View v) {

    if(listener != null)
      listener.onPresetDelete(presetId);
    // The dialog is dismissed even when there is no listener, so it never stays open after a
    // confirm.
    dialog.dismiss();

  }
}
