/*
 * Binds the period screen's image view, two layouts and two text views to a PeriodFragment so that
 * clicks on any of the five reach its onClick. setViewModel stores the fragment, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings applies pending bits by
 * installing one shared ClickListener on the five views, or clearing it when no fragment is set.
 * No text or other view property is bound here; the remaining views are only exposed as fields.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.period.PeriodFragment;

public class PeriodBindingImpl extends PeriodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns view ids to slots 6–16 of the bindings array. Slots 0–5 hold the root and the five
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_guide, 6);
        sViewsWithIds.put(R.id.ll_beginning_pw, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.tv_start_time_title, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.tv_start_empty, 12);
        sViewsWithIds.put(R.id.tv_end_time_title, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.tv_end_empty, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
    }

    // views
    private final RelativeLayout mRootView;
    // variables
    private ClickListener mPresenterClickListener;
    /**
     * All bits set at construction, so the binding counts as pending until executeBindings runs
     * once.
     */
    private long mDirtyFlags = -1L;

    public PeriodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[9]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // These five views, plus the root, are the ones reached by tag rather than by id; their
        // tags are reset after mapping.
        this.imageView.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.textFive.setTag(null);
        this.textSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PeriodFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 flags the fragment change; taken under the same lock that executeBindings
            // uses to read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together means a change made during this pass is not lost but
            // re-marks the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeriodFragment viewModel = this.mViewModel;
        ClickListener presenterClickAndroidViewViewOnClickListener = null;
        // Runs for 0x1 (new fragment) or 0x2 (invalidateAll); with neither bit set the listeners
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read ViewModel::onClick
                {
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ClickListener();
                    }
                    // Reuses one ClickListener for every pass, pointing it at the current
                    // fragment.
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickListener.withPresenter(viewModel);
                }
            }

            // With no fragment, presenterClickAndroidViewViewOnClickListener stays null and each
            // of the five views has its listener removed.
            this.imageView.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.layoutThird.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.layoutFourth.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.textFive.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.textSeven.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private PeriodFragment mPeriodPresenter;

        public ClickListener withPresenter(PeriodFragment value) {
            mPeriodPresenter = value;
            // Null in, null out, so a missing fragment clears the views' listeners instead of
            // installing a handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mPeriodPresenter.onClick(view);
        }
    }
}
