/*
 * Connects the automation registration layout to AutomationRegistFragment. mapBindings resolves
 * fifteen slots, and the private constructor passes fourteen views to FragAutomationRegistBinding
 * and keeps the root. invalidateAll then schedules the first pass. setViewModel stores the
 * fragment, sets 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock; if 0x1 or 0x2 was set, it sets mTextThird's click listener to a reused
 * PresenterClickListener aimed at the fragment, or to null when there is none. A click on
 * mTextThird reaches the fragment's onSaveClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistFragment;

/**
 * Only mTextThird receives a binding. Every other view is only exposed through its field.
 */
public class FragAutomationRegistBindingImpl extends FragAutomationRegistBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Mapped ids take slots 2 to 14. Slot 0 is the root, and slot 1 is the view passed on as
        // mTextThird, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_if, 2);
        sViewsWithIds.put(R.id.ib_if, 3);
        sViewsWithIds.put(R.id.ll_if, 4);
        sViewsWithIds.put(R.id.fl_if, 5);
        sViewsWithIds.put(R.id.tv_empty_if_list, 6);
        sViewsWithIds.put(R.id.rv_if_list, 7);
        sViewsWithIds.put(R.id.tv_device_status_msg, 8);
        sViewsWithIds.put(R.id.tv_then, 9);
        sViewsWithIds.put(R.id.ib_then, 10);
        sViewsWithIds.put(R.id.fl_then, 11);
        sViewsWithIds.put(R.id.rv_then_list, 12);
        sViewsWithIds.put(R.id.tv_empty_then_list, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created the first time a pass has a fragment, then reused.
     */
    @Nullable
    private PresenterClickListener listener;

    // 0x1: view model changed, 0x2: rebind everything
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills the array that the private constructor
     * reads.
     */
    public FragAutomationRegistBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        // 15 slots: the root, mTextThird, and the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    /**
     * Example of the mapping: ll_if in slot 4 becomes linearSecond while ll_bottom in slot 14
     * becomes linearFirst, and tv_then in slot 9 becomes mTextFourth.
     */
    private FragAutomationRegistBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // The superclass fixes the argument order, so the slot indices are not sequential. A
        // layout change must move both this list and the map above.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is kept here because the parent has no field for the root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag is cleared once the view is held in a field.
        this.mTextThird.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // The full-rebind bit makes the first pass attach the save listener even before a fragment
        // is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass. Example: after setViewModel the flags hold
        // 0x1, so this returns true until executeBindings resets them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final AutomationRegistFragment viewModel) {
        // The field is written before bit 0x1, so the scheduled pass reads the new fragment.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 5, not the id 1 used by the activity bindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. 0x2 alone passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share one lock, so a setViewModel during the pass marks a new
        // rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both blocks below use the same fragment.
        AutomationRegistFragment viewModel = mViewModel;
        // Stays null unless a fragment is present.
        PresenterClickListener androidComponentsSupportV4AppFragmentAutomationRegistFragmentOnSaveClickAndroidViewViewOnClickListener = null;

        // 0x3 is the view-model bit plus the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null fragment leaves the local listener null, so mTextThird loses its click
            // listener.
            if (viewModel != null) {
                // read fragment::onSaveClick
                if (listener == null) {
                    // Created once and reused. Later passes only retarget it.
                    listener = new PresenterClickListener();
                }
                androidComponentsSupportV4AppFragmentAutomationRegistFragmentOnSaveClickAndroidViewViewOnClickListener = listener.withPresenter(viewModel);
            }
        }
        // Uses the same 0x3 mask as the test above, so the listener is set exactly when it was
        // prepared or left null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even for a null fragment, so clearing the fragment detaches the save handler.
            this.mTextThird.setOnClickListener(androidComponentsSupportV4AppFragmentAutomationRegistFragmentOnSaveClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class PresenterClickListener implements View.OnClickListener {
        /**
         * The fragment that clicks go to. Each pass with a fragment overwrites it.
         */
        private AutomationRegistFragment presenter;

        /**
         * Returns null for a null fragment, so mTextThird never gets a listener without a target.
         */
        public PresenterClickListener withPresenter(final AutomationRegistFragment presenter) {
            this.presenter = presenter;
            // Returning this lets executeBindings hand the result straight to setOnClickListener.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            // In this binding withPresenter is only called with a non-null fragment.
            this.presenter.onSaveClick(view);
        }
    }
}
