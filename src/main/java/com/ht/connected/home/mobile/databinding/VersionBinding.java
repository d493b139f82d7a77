/*
 * Holds an image and six text views of one layout and declares setViewModel for binding a
 * VersionFragment. The fragment is kept in the protected mViewModel, which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.version.VersionFragment;

public abstract class VersionBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected VersionFragment mViewModel;
    // views
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;
    @NonNull
    public final TextView mTextFourth;
    @NonNull
    public final TextView mTextFifth;
    @NonNull
    public final TextView mTextSixth;

    /**
     * Takes the image first and then six TextViews. Because all six texts share a type, only their
     * position decides which of the first to sixth fields each one fills.
     */
    protected VersionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , TextView textFifth
        , TextView textSixth
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = image;
        this.mTextFirst = textFirst;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
        this.mTextFourth = textFourth;
        this.mTextFifth = textFifth;
        this.mTextSixth = textSixth;
    }
    public abstract void setViewModel(@Nullable VersionFragment viewModel);
}
