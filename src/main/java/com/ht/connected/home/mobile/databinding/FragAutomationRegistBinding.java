/*
 * Declares the views of the automation registration layout and the fragment variable that a
 * subclass binds. The subclass resolves the views and passes them to the constructor, which stores
 * each one once in a public final field, and the subclass also implements setViewModel.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistFragment;

/**
 * Base binding for the automation registration fragment. It has two frames, two image buttons, two
 * linear layouts, two lists, two relative layouts and four texts.
 */
public abstract class FragAutomationRegistBinding extends ViewDataBinding {

    // fields
    @Nullable
    protected AutomationRegistFragment mViewModel;
    // views
    @NonNull
    public final FrameLayout mLayoutFirst;
    @NonNull
    public final FrameLayout mLayoutSecond;
    @NonNull
    public final ImageButton mButtonFirst;
    @NonNull
    public final ImageButton mButtonSecond;
    @NonNull
    public final LinearLayout mLinearFirst;
    @NonNull
    public final LinearLayout mLinearSecond;
    @NonNull
    public final RecyclerView mListFirst;
    @NonNull
    public final RecyclerView mListSecond;
    @NonNull
    public final TextView mTextFirst;
    @NonNull
    public final RelativeLayout mRelativeFirst;
    @NonNull
    public final RelativeLayout mRelativeSecond;
    @NonNull
    public final TextView mTextSecond;
    @NonNull
    public final TextView mTextThird;
    @NonNull
    public final TextView mTextFourth;

    /**
     * Parameters are grouped by view type, except textFirst, which sits between the lists and the
     * relative layouts. A subclass passing views by slot must follow this exact order, because
     * same-typed neighbours (for example the two lists) would swap without a type error.
     */
    protected FragAutomationRegistBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout layoutFirst
        , FrameLayout layoutSecond
        , ImageButton buttonFirst
        , ImageButton buttonSecond
        , LinearLayout linearFirst
        , LinearLayout linearSecond
        , RecyclerView listFirst
        , RecyclerView listSecond
        , TextView textFirst
        , RelativeLayout relativeFirst
        , RelativeLayout relativeSecond
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        ) {
        // localFieldCount goes to ViewDataBinding. The implementation passes 0, so no observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned exactly once, in parameter order. The @NonNull marks are not
        // checked, so a null argument would be stored as given.
        this.mLayoutFirst = layoutFirst;
        this.mLayoutSecond = layoutSecond;
        this.mButtonFirst = buttonFirst;
        this.mButtonSecond = buttonSecond;
        this.mLinearFirst = linearFirst;
        this.mLinearSecond = linearSecond;
        this.mListFirst = listFirst;
        this.mListSecond = listSecond;
        // textFirst is stored between the lists and the relative layouts, matching where it sits
        // in the parameter list.
        this.mTextFirst = textFirst;
        this.mRelativeFirst = relativeFirst;
        this.mRelativeSecond = relativeSecond;
        this.mTextSecond = textSecond;
        this.mTextThird = textThird;
        this.mTextFourth = textFourth;
    }
    /**
     * Accepts null. The fragment itself serves as the binding's variable.
     */
    public abstract void setViewModel(@Nullable AutomationRegistFragment viewModel);
}
