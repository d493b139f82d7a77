/*
 * Builds the accept terms binding and keeps seven views' click listeners pointed at the current
 * AcceptTermsFragment. mapBindings fills ten slots: 1 to 7 come from layout tags, and 8 and 9 come
 * from the id table. The constructor hands the slots to the base in its parameter order.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings then copies and clears the
 * flags, builds the single handler if needed, and installs it, or null, on all seven views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the accept terms layout. The checkbox, both images and four texts share one listener that
 * forwards clicks to the fragment's onClick.
 */
public class FragAcceptTermsBindingImpl extends FragAcceptTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sv and ll_bottom are found by ID at slots 8 and 9, after the tagged views at 1 to 7.
        // Neither one gets a listener.
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    @Nullable
    private AcceptTermsClickHandler mClickHandler;
    /**
     * -1 has every bit set, so a bind is pending before the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragAcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragAcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot numbers do not follow parameter order: logoIcon is slot 4, iconView is slot 2, and
        // the four texts come from slots 6, 7, 5 and 3. A view of the wrong class in a slot makes
        // the cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (ScrollView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Tags are cleared only on the views located by tag. sv and ll_bottom were located by ID.
        this.agreeCheckBox.setTag(null);
        this.logoIcon.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Once the per-view tags are cleared, the root receives the binding's own tag.
        setRootTag(root);
        // The first pass sees 0x2, so it sets or clears all seven listeners even before a fragment
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x2. The 0x3 mask in executeBindings treats that
            // the same as a view model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any bit is still set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsFragment ViewModel) {
        // The fragment is stored before the lock is taken, so a pass triggered by this flag reads
        // the new fragment.
        this.viewModel = ViewModel;
        synchronized (this) {
            // This is the view model bit. Together with invalidateAll it forms the 0x3 mask below.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a setViewModel call
            // during binding is not lost.
            mDirtyFlags = 0;
        }
        // The fragment is taken once, so the handler and every setOnClickListener call below use
        // the same one.
        com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsFragment viewModel = this.viewModel;
        // This stays null unless bit 0x1 or 0x2 was set and a fragment exists.
        FragAcceptTermsBindingImpl.AcceptTermsClickHandler AndroidViewViewOnClickListenerViewModel = null;

        // The handler is built at most once per binding and then retargeted with setHandler.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null fragment leaves the listener null, which removes click handling from all
            // seven views.
            if (viewModel != null) {
                // read viewModel::onClick
                AndroidViewViewOnClickListenerViewModel = (((mClickHandler == null) ? (mClickHandler = new FragAcceptTermsBindingImpl.AcceptTermsClickHandler()) : mClickHandler).setHandler(viewModel));
            }
        }
        // Example: after setViewModel(null) the flags are 0x1. The first block skips the handler,
        // and this block sets a null listener on all seven views.
        if ((dirtyFlags & 0x3L) != 0) {

            // On the checkbox the listener runs after the normal toggle and does not replace it.
            this.agreeCheckBox.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            this.logoIcon.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            this.iconView.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            // A non-null listener also makes these image and text views clickable.
            this.titleText.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            this.bodyText.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            this.firstText.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
            this.secondText.setOnClickListener(AndroidViewViewOnClickListenerViewModel);
        }
    }
    // Listener Stub Implementations
    public static class AcceptTermsClickHandler implements android.view.View.OnClickListener {
        /**
         * This is the fragment last given to setHandler.
         */
        private com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsFragment handler;

        public FragAcceptTermsBindingImpl.AcceptTermsClickHandler setHandler(com.ht.connected.home.mobile.presentation.accept_terms.AcceptTermsFragment object) {
            this.handler = object;
            // Returns null for a null fragment, so onClick only ever runs on a handler that has a
            // target.
            return (object == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The fragment's onClick receives the clicked view itself, which is what separates the
            // seven sources that share this handler.
            this.handler.onClick(view);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): invalidateAll
}
