/*
 * Holds the views of a custom IR remote screen bound to an IrCustomDetailFragment. These are the
 * confirm, cancel and clear buttons, an auto-duration text field, a RecyclerView for the list, the
 * auto-control and empty-state layouts, and the empty message. The fragment is kept in viewModel
 * and set via the abstract setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.custom.IrCustomDetailFragment;

public abstract class IrRemoteCustomBinding extends ViewDataBinding {

    // region variable
    protected IrCustomDetailFragment viewModel;
    // endregion

    // region view
    public final Button confirmButton;
    public final Button cancelButton;
    public final ImageButton clearButton;
    public final EditText etAutoDuration;
    /**
     * The list, the empty-state layout and its message are separate views, and this class toggles
     * none of them.
     */
    public final RecyclerView rvCustom;
    public final RelativeLayout layoutAutoControl;
    public final RelativeLayout layoutEmpty;
    public final TextView tvEmptyMessage;
    // endregion

    protected IrRemoteCustomBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull ImageButton clearButton,
            @NonNull EditText etAutoDuration,
            @NonNull RecyclerView rvCustom,
            @NonNull RelativeLayout layoutAutoControl,
            @NonNull RelativeLayout layoutEmpty,
            @NonNull TextView tvEmptyMessage
    ) {
        // Eight views, all annotated non-null, are stored once after the base class gets the root.
        // The two Buttons share a type, so arguments passed in swapped order would compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.etAutoDuration = etAutoDuration;
        this.rvCustom = rvCustom;
        this.layoutAutoControl = layoutAutoControl;
        this.layoutEmpty = layoutEmpty;
        this.tvEmptyMessage = tvEmptyMessage;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable IrCustomDetailFragment viewModel);
    // endregion
}
