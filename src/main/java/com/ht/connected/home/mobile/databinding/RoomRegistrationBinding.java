/*
 * Declares the views and presenter variable for the room registration layout, which a concrete
 * binding fills in. The root layout, a recycler view and an empty-state text are each passed once
 * to the constructor and exposed as final public fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomRegistrationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    // variables
    protected com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.EditRoomFragment mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the three views must be non-null, as
     * the field annotations state.
     */
    protected RoomRegistrationBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Receives the EditRoomFragment that mViewModel is declared to hold, and the argument may be
     * null.
     */
    public abstract void setPresenter(@Nullable com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.EditRoomFragment ViewModel);

}
