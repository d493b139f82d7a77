/*
 * Binds the IR remote add steps screen to an IrRemoteAddFragment. setViewModel stores the
 * fragment, sets dirty bit 0x1 and requests a rebind. executeBindings then attaches one shared
 * click listener to the title, subtitle and footer text views. That listener forwards each click,
 * with the clicked view, to the fragment's onClick, so all three views report through one method.
 * The other views are only resolved into fields for the base class.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

public class IrRemoteAddStepsBinding extends FragIrRemoteAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_contents, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.ll_point, 7);
        sViewsWithIds.put(R.id.iv_step1, 8);
        sViewsWithIds.put(R.id.iv_step2, 9);
        sViewsWithIds.put(R.id.iv_step3, 10);
        sViewsWithIds.put(R.id.iv_step4, 11);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private PresenterClickListener presenterListener;

    public IrRemoteAddStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The twelve slots hold the root in slot 0, the three text views that get listeners in
        // slots 1 to 3, and the views found through sViewsWithIds in slots 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IrRemoteAddStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[5]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the listener setup even before a fragment is set,
        // and with no fragment that pass sets null listeners.
        invalidateAll();
    }
    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new fragment, so the next pass points the listeners at it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddFragment viewModel = this.viewModel;
        PresenterClickListener presenterOnClickAndroidViewViewAndroidViewView = null;
        // Either bit reruns the listener setup: 0x1 comes from setViewModel and 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClick
                presenterOnClickAndroidViewViewAndroidViewView = (((viewModel != null) ? presenterListener : null) == null) ? (presenterListener = new PresenterClickListener()) : presenterListener;
                // withPresenter points the shared listener at the current fragment and returns it,
                // because the fragment is non-null here.
                presenterOnClickAndroidViewViewAndroidViewView = presenterOnClickAndroidViewViewAndroidViewView.withPresenter(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When viewModel is null the local is still null here, which removes any earlier click
            // listener from all three views.
            this.titleText.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewView);
            this.subtitleText.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewView);
            this.footerText.setOnClickListener(presenterOnClickAndroidViewViewAndroidViewView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits, and true again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddFragment value;
        /**
         * Returns null for a null fragment, so callers set no listener at all rather than one with
         * nothing to forward to.
         */
        public PresenterClickListener withPresenter(com.ht.connected.home.mobile.presentation.ir_remote_add.IrRemoteAddFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the fragment from the latest withPresenter call, so after a rebind clicks
            // reach the newest fragment.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
