/*
 * Declares the six views of a play-back part row and the protected fields for its bound values.
 * The binding logic itself is left to a subclass. That subclass passes the views into the
 * constructor, fills the fields through its setters, and reads them when it pushes values onto the
 * views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter.PlayBackPartAdapter;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.adapter.PlayBackPartViewHolder;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

/**
 * Row binding for a play-back part. It has three variables: the view holder, the adapter as
 * presenter, and the CloudPartInfoFile shown by the row.
 */
public abstract class ItemIpcPlayBackV2Binding extends ViewDataBinding {
    /**
     * Both layouts share a type, so which one is which follows only from constructor order.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ImageView imageView;
    public final TextView stopTimeView;
    public final TextView durationView;
    public final TextView startTimeView;
    // variables
    protected PlayBackPartViewHolder mItem;
    protected PlayBackPartAdapter mPresenter;
    protected CloudPartInfoFile mCloudPartInfoFile;

    /**
     * Views arrive by position. Stop, duration and start are all TextViews, so swapping those
     * arguments still compiles and quietly swaps the labels.
     */
    protected ItemIpcPlayBackV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout1
        , ConstraintLayout constraintLayout2
        , ImageView imageView
        , TextView stopTimeView
        , TextView durationView
        , TextView startTimeView
        ) {
        // Must come first, as Java requires. The local field count is handed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.imageView = imageView;
        this.stopTimeView = stopTimeView;
        this.durationView = durationView;
        this.startTimeView = startTimeView;
    }

    /**
     * Each variable has its own setter. Fields stay null until their setter is called, so a
     * subclass must handle any subset being unset.
     */
    public abstract void setItem(PlayBackPartViewHolder Item);
    public abstract void setCloudPartInfoFile(CloudPartInfoFile CloudPartInfoFile);
    public abstract void setPresenter(PlayBackPartAdapter Presenter);
}
