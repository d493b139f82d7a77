/*
 * Declares the views of a photo viewer layout (back button, progress bar, zoomable PhotoView,
 * content layout and title) and a bindable HistoryImageFragment that subclasses apply to them.
 * Subclasses pass in the views they found and implement setHistoryItem.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryImageFragment;

public abstract class HistoryPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Bindable: subclasses read it when binding, and a change is expected to go through
     * setHistoryItem.
     */
    @Bindable
    protected HistoryImageFragment historyItem;

    protected HistoryPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ProgressBar progressBar, PhotoView photoView, RelativeLayout contentLayout, TextView titleText) {
        // The base constructor receives the binding component, the root and the count of observed
        // local fields; the views are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setHistoryItem(@Nullable HistoryImageFragment historyItem);
}
