/*
 * Gives the option-selection layout's RecyclerView and title text as final fields, and keeps a
 * nullable HomewaySelectOptionIrFragment that a concrete subclass receives through setPresenter.
 * Both views are fixed in the constructor after ViewDataBinding has taken the root view.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select.HomewaySelectOptionIrFragment;

public abstract class HomewayOptionSelectBinding extends ViewDataBinding {

    @androidx.annotation.Nullable
    protected HomewaySelectOptionIrFragment viewModel;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    @SuppressWarnings("unchecked")
    protected HomewayOptionSelectBinding(@androidx.annotation.NonNull Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    /**
     * The setter is named setPresenter, while its parameter and the matching protected field are
     * both named viewModel. Null is accepted.
     */
    public abstract void setPresenter(@androidx.annotation.Nullable HomewaySelectOptionIrFragment viewModel);

}
