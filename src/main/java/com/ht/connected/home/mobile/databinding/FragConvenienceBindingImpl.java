/*
 * Wires the convenience screen's two clickable layouts to ConvenienceFragment. The public
 * constructor maps thirteen slots. The private constructor hands twelve of them to
 * ConvenienceBinding, keeps the root CoordinatorLayout and schedules a full bind. setViewModel
 * stores the fragment and raises bit 0x1, and invalidateAll sets 0x2. executeBindings consumes
 * those bits to point one shared ConvenienceClickListener at the fragment and install it, or null,
 * on secondLayout and thirdLayout.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.convenience.ConvenienceFragment;

/**
 * Binding for the convenience screen. It puts one click handler on secondLayout and thirdLayout,
 * and that handler forwards to the fragment's onClick4.
 */
public class FragConvenienceBindingImpl extends ConvenienceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is created in the field initializer, so the static block below only adds entries to
     * it.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 3 to 12 are views with only an id. Index 0 is the root, and indices 1 and 2 are
        // the two clickable layouts.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_visitor_icon, 5);
        sViewsWithIds.put(R.id.tv_visitor_count, 6);
        sViewsWithIds.put(R.id.tv_visitor_complete, 7);
        sViewsWithIds.put(R.id.iv_visitor_arrow, 8);
        sViewsWithIds.put(R.id.iv_visit_car_icon, 9);
        sViewsWithIds.put(R.id.tv_visit_car_number, 10);
        sViewsWithIds.put(R.id.tv_visit_car_date, 11);
        sViewsWithIds.put(R.id.iv_visit_car_arrow, 12);
    }
    @androidx.annotation.NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Created on the first bind with a non-null fragment and reused for every later one.
     */
    private ConvenienceClickListener clickListener;

    public FragConvenienceBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the length of the bindings array, which covers indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragConvenienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow ConvenienceBinding's constructor order. Swapping two same-typed
        // views, such as the five TextViews, still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these layouts.
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Records this binding as the root view's tag.
        setRootTag(root);
        // Starts with a pending full bind, so the listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setViewModel that lands during
        // the pass schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one fragment even if setViewModel
        // runs on another thread.
        com.ht.connected.home.mobile.presentation.convenience.ConvenienceFragment viewModel = mViewModel;
        FragConvenienceBindingImpl.ConvenienceClickListener viewModelOnClick4AndroidViewViewOnClickListener = null;

        // 0x3 is the viewModel bit 0x1 combined with the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so both layouts lose their click
                // listener.
                if (viewModel != null) {
                    // read viewModel::onClick4
                    viewModelOnClick4AndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new FragConvenienceBindingImpl.ConvenienceClickListener()) : clickListener).setValue(viewModel));
                }
        }
        // Example: after setViewModel(null), dirtyFlags has 0x1 set, the inner branch is skipped,
        // and both layouts get setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {

            // Both layouts share the same listener instance.
            this.secondLayout.setOnClickListener(viewModelOnClick4AndroidViewViewOnClickListener);
            this.thirdLayout.setOnClickListener(viewModelOnClick4AndroidViewViewOnClickListener);
        }
    }
    /**
     * A single instance is created lazily and then re-targeted on each bind. setValue returns null
     * for a null fragment, so a null target is never handed to a view.
     */
    public static class ConvenienceClickListener implements android.view.View.OnClickListener{
        private ConvenienceFragment value;
        /**
         * Returns the same instance for any non-null fragment, so repointing it changes the target
         * for both layouts at once.
         */
        public ConvenienceClickListener setValue(ConvenienceFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                // value is non-null here because setValue returned this only for a non-null
                // fragment.
                this.value.onClick4(view);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the variable value for {@code viewModel}.
     *
     * @param viewModel The variable value.
     */
    @Override
    public void setViewModel(ConvenienceFragment viewModel) {
        // Marks bit 0x1 dirty and requests a rebind. The listeners change on the next
        // executeBindings.
        mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules the pass rather than running executeBindings here.
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the setters and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. This is enough because 0x2 triggers the
                // same work as 0x1.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

}
