/*
 * Holds the views of a video playback screen: a button, a progress bar, a layout, a title and a
 * VideoView. It declares setViewModel for binding a HistoryVideoFragment, stored in mViewModel,
 * which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryVideoFragment;

public abstract class HistoryVideoBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected HistoryVideoFragment mViewModel;
    // views
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final RelativeLayout mLayout;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final VideoView mVideo;

    /**
     * Delegates root setup to ViewDataBinding, then fills each public view field from the matching
     * argument in the order listed.
     */
    protected HistoryVideoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , ProgressBar progress
        , RelativeLayout layout
        , TextView title
        , VideoView video
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mProgress = progress;
        this.mLayout = layout;
        this.mTitle = title;
        this.mVideo = video;
    }
    public abstract void setViewModel(@Nullable HistoryVideoFragment viewModel);
}
