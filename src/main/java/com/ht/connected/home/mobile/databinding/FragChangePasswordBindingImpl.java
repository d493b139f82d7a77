/*
 * Concrete change-password binding. Construction maps the view tree into 14 slots, passes thirteen
 * of them to the base class, keeps slot 0 as rootLayout and schedules a full bind. setViewModel
 * records the fragment under dirty bit 0x1. executeBindings takes the flags and builds or repoints
 * one ClickHandler for a non-null fragment. It sets that handler, or null, as the click listener
 * of the three clear icons and the confirm button, and each of these then forwards to the
 * fragment's onClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordFragment;

/**
 * Binds the change-password screen. The fragment is the only variable, and its onClick receives
 * clicks from four views.
 */
public class FragChangePasswordBindingImpl extends FragChangePasswordBinding {

    /**
     * There are no included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expression. Their slots, 5 to 13, must stay below the
        // 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_now_password, 6);
        sViewsWithIds.put(R.id.et_now_password, 7);
        sViewsWithIds.put(R.id.tv_now_password_error, 8);
        sViewsWithIds.put(R.id.tv_new_password, 9);
        sViewsWithIds.put(R.id.et_new_password, 10);
        sViewsWithIds.put(R.id.tv_new_password_error, 11);
        sViewsWithIds.put(R.id.et_confirm_password, 12);
        sViewsWithIds.put(R.id.tv_confirm_password_error, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private ClickHandler clickHandler;
    /**
     * -1L sets every bit, so hasPendingBindings is true until the first pass runs. The
     * constructor's invalidateAll later replaces this value with 0x2, since field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = -1L;

    public FragChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count. The other constructor reads slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of FragChangePasswordBinding's constructor. Slot 0 is
     * kept here as rootLayout.
     */
    private FragChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: bindings[12] becomes confirmPasswordEdit and bindings[1]
        // becomes nowPasswordClearIcon, matching the base constructor's first and sixth view
        // parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Only these four views and the root carry bindings. The four get the shared click
        // listener.
        this.confirmPasswordClearIcon.setTag(null);
        this.newPasswordClearIcon.setTag(null);
        this.nowPasswordClearIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        // Records this binding as the root view's tag.
        setRootTag(root);
        // Sets bit 0x2 so the first pass attaches the listeners even before setViewModel runs.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordFragment ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings; it does not run the pass here.
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read inside the same monitor that the writers use, so a write from
            // another thread is seen.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The mask 0x3 in executeBindings covers it
                // together with the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.databinding.FragChangePasswordBindingImpl.ClickHandler viewModelAndroidViewViewOnClickListenerViewModelOnClickself = null;
        // fields
        ChangePasswordFragment viewModel = this.mViewModel;
        // Example: a fresh binding with no fragment set has 0x2, and 0x2 & 0x3 is nonzero, so the
        // four views get setOnClickListener(null).
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        // read viewModel::onClick(android.view.View)
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            // A single ClickHandler is created lazily and reused; withListener only swaps its
            // target.
            ClickHandler handler = clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                clickHandler = handler;
            }
            // viewModel is non-null here, so withListener returns the handler itself.
            viewModelAndroidViewViewOnClickListenerViewModelOnClickself = handler.withListener(viewModel);
        }

        // Runs whenever a bit is set, even for a null fragment, so clearing the fragment also
        // clears the four listeners.
        if (viewModelDirtyFlags != 0) {
            this.confirmPasswordClearIcon.setOnClickListener(viewModelAndroidViewViewOnClickListenerViewModelOnClickself);
            this.newPasswordClearIcon.setOnClickListener(viewModelAndroidViewViewOnClickListenerViewModelOnClickself);
            this.nowPasswordClearIcon.setOnClickListener(viewModelAndroidViewViewOnClickListenerViewModelOnClickself);
            this.confirmButton.setOnClickListener(viewModelAndroidViewViewOnClickListenerViewModelOnClickself);
        }
    }
    // Listener Stub Implementations

    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * withListener returns null for a null fragment, so no listener is installed that could
         * forward to null.
         */
        private ChangePasswordFragment listener;
        /**
         * Returns the same handler every time, so all four views share one target and repointing
         * it retargets them all.
         */
        public ClickHandler withListener(ChangePasswordFragment listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through a listener installed by executeBindings, which passes a
            // non-null fragment.
            this.listener.onClick(view);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel
//   flag 1 (0x2L): null
