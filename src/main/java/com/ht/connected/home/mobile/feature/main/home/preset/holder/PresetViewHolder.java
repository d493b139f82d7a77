/*
 * Binds one preset row through data binding. It hands the layout the item, the adapter as
 * presetModel, and the row position.
 */
package com.ht.connected.home.mobile.feature.main.home.preset.holder;

import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.databinding.ItemPresetBinding;
import com.ht.connected.home.mobile.feature.main.home.preset.adapter.PresetAdapter;
import com.ht.connected.home.mobile.presentation.main.scene.main_home.item.PresetItem;

public class PresetViewHolder extends BindingViewHolder<ItemPresetBinding> {

  private PresetItem preset;
  private Context context;

  public PresetViewHolder(View itemView) {
    super(itemView);
    context = itemView.getContext();
  }

  private void bindPreset(int position, PresetItem preset, PresetAdapter adapter) {
    this.preset = preset;
    getBinding().setItem(preset);
    getBinding().setPresetModel(adapter);
    getBinding().setPosition(position);
    // Applies the pending values to the views at once instead of on the next frame, so a recycled
    // row never briefly shows the previous preset.
    getBinding().executePendingBindings();
  }

  public void bind(int position, PresetItem preset, PresetAdapter adapter) {
    bindPreset(position, preset, adapter);
  }

}
