/*
 * Gives typed access to the twelve views of a remote detail layout: a button, two relative
 * layouts, two images, three linear layouts, three texts and a divider. It declares setViewModel
 * for binding an IrInfoDetailFragment into mViewModel, which is null until set.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ir_remote_info_detail.IrInfoDetailFragment;

public abstract class IrRemoteInfoDetailBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected IrInfoDetailFragment mViewModel;
    // views
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final RelativeLayout mLayout;
    @NonNull
    public final ImageView mImageFirst;
    @NonNull
    public final ImageView mImageSecond;
    @NonNull
    public final LinearLayout mLinearFirst;
    @NonNull
    public final LinearLayout mLinearSecond;
    @NonNull
    public final LinearLayout mLinearThird;
    @NonNull
    public final RelativeLayout mRelativeSecond;
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;
    @NonNull
    public final View mDivider;

    /**
     * Takes twelve views in a fixed order. Several arguments share a type, so the compiler catches
     * no swap between them; position alone decides which field each view lands in.
     */
    protected IrRemoteInfoDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , RelativeLayout layout
        , ImageView imageFirst
        , ImageView imageSecond
        , LinearLayout linearFirst
        , LinearLayout linearSecond
        , LinearLayout linearThird
        , RelativeLayout relativeSecond
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mLayout = layout;
        this.mImageFirst = imageFirst;
        this.mImageSecond = imageSecond;
        this.mLinearFirst = linearFirst;
        this.mLinearSecond = linearSecond;
        this.mLinearThird = linearThird;
        // The second RelativeLayout argument becomes mRelativeSecond, while the first one was
        // already stored as mLayout.
        this.mRelativeSecond = relativeSecond;
        this.mTextFirst = textFirst;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
        this.mDivider = divider;
    }
    public abstract void setViewModel(@Nullable IrInfoDetailFragment viewModel);
}
