/*
 * Holds a header button, a content frame and a title text. It declares two bound variables, a
 * RegistVisitPresentationModel and a RegistVisitActivity, and each stays null until its abstract
 * setter is implemented and called.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitPresentationModel;

public abstract class RegistVisitActivityBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected RegistVisitPresentationModel mPresentationModel;
    @Nullable
    protected RegistVisitActivity mActivity;
    // views
    @NonNull
    public final ImageButton mButton;
    @NonNull
    public final FrameLayout mLayout;
    @NonNull
    public final TextView mTitle;

    /**
     * Initialises ViewDataBinding first, then stores the button, the frame and the title in the
     * order passed.
     */
    protected RegistVisitActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton button
        , FrameLayout layout
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mLayout = layout;
        this.mTitle = title;
    }
    /**
     * The presentation model and the activity are set independently, so either one may still be
     * null while the other is present.
     */
    public abstract void setPresentationModel(@Nullable RegistVisitPresentationModel presentationModel);

    public abstract void setActivity(@Nullable RegistVisitActivity activity);
}
