/*
 * Row view holder that feeds an IrCustomItem, the adapter and the mode into its data-binding
 * layout, with itself as presenter for click and check handlers. Clicks and checks are reported to
 * listeners held by the adapter given in bind.
 */
package com.ht.connected.home.mobile.ircustom.list;

import android.view.View;
import android.widget.CheckBox;

import com.ht.connected.home.mobile.databinding.IrCustomItemBinding;
import com.ht.connected.home.mobile.common.ui.base.BindingViewHolder;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;

public class IrCustomViewHolder extends BindingViewHolder<IrCustomItemBinding> {

    public enum ItemMode {
        LIST, EDIT, LEARN, SETTING
    }

    /**
     * Stored on each bind so the click and check handlers can reach the adapter's listeners; it
     * stays null until bind runs.
     */
    private IrCustomAdapter adapter;
    private ItemMode mode;

    public IrCustomViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(IrCustomItem item, IrCustomAdapter adapter, ItemMode mode) {
        this.adapter = adapter;
        this.mode = mode;
        bindPresenter(item, adapter, mode);
    }

    private void bindPresenter(IrCustomItem item, IrCustomAdapter adapter, ItemMode mode) {
        getBinding().setPresenter(this);
        getBinding().setListener(adapter);
        getBinding().setItem(item);
        getBinding().setChildItem(mode);
        // Applies the new variables right away, so a recycled row shows its new item in this
        // frame.
        getBinding().executePendingBindings();
    }

    public ItemMode getMode() {
        return mode;
    }

    /**
     * In SETTING mode, toggles the item's selection and shows iconFour only while it is selected,
     * then falls through to the next cases. Every mode therefore ends by calling onItemSelected,
     * and the adapter's move listener must be set.
     */
    public void handleClick(IrCustomViewHolder.ItemMode mode, IrCustomItem item) {
        switch (mode) {
            case SETTING:
                item.setSelect(!item.isSelect());
                getBinding().iconFour.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
            case LIST:
            case EDIT:
            case LEARN:
                adapter.getItemMoveListener().onItemSelected(item);
                break;
            default:
                break;
        }
    }

    /**
     * The view must be a CheckBox, and the adapter's checked listener must be set.
     */
    public void onCheckChanged(View view, IrCustomItem item) {
        boolean checked = ((CheckBox) view).isChecked();
        adapter.getItemCheckedListener().onItemChecked(checked, item);
    }
}
