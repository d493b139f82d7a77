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

/**
 * Custom IR remote detail binding with an input, an option list and confirm and cancel buttons.
 * The fragment is bound as viewModel.
 */
public abstract class IrRemoteCustomBinding extends ViewDataBinding {

    // region variable
    protected IrCustomDetailFragment viewModel;
    // endregion

    // region view
    public final Button confirmButton;
    public final Button cancelButton;
    /**
     * The clear control is an ImageButton here, while the dialog bindings use an ImageView, so
     * code shared between them must not assume one type.
     */
    public final ImageButton clearButton;
    public final EditText inputText;
    public final RecyclerView optionList;
    public final RelativeLayout inputLayout;
    public final RelativeLayout footerLayout;
    public final TextView titleText;
    // endregion

    protected IrRemoteCustomBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Button confirmButton,
            @NonNull Button cancelButton,
            @NonNull ImageButton clearButton,
            @NonNull EditText inputText,
            @NonNull RecyclerView optionList,
            @NonNull RelativeLayout inputLayout,
            @NonNull RelativeLayout footerLayout,
            @NonNull TextView titleText
    ) {
        // The two Buttons and the two RelativeLayouts are each interchangeable by type, so their
        // argument order must be kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.inputText = inputText;
        this.optionList = optionList;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }

    // region variable setter
    public abstract void setViewModel(@Nullable IrCustomDetailFragment viewModel);
    // endregion
}
