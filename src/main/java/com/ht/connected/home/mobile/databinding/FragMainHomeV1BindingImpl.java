/*
 * Binds the main home layout. mapBindings collects twenty-six views, and the private constructor
 * passes twenty-five of them to MainHomeBinding in its parameter order and keeps the
 * CoordinatorLayout root. setFragment stores the MainHomeFragment in mViewModel, sets bit 2L and
 * requests a rebind, while invalidateAll sets 4L. executeBindings takes and clears the flags under
 * the lock. On either bit it gives the six click targets one MainHomeClickHandler bound to the
 * current fragment, or null when there is none. No other view gets binding work here.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeFragment;

/**
 * Binds the main home screen. The six tagged views (menu, my home, emergency, IPC, register list,
 * room) forward clicks to onViewClicked.
 */
public class FragMainHomeV1BindingImpl extends MainHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 25 are found by id. Slots 1 to 6 are absent from this map, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ctl_view, 7);
        sViewsWithIds.put(R.id.cl_root, 8);
        sViewsWithIds.put(R.id.rl_top_view, 9);
        sViewsWithIds.put(R.id.fl_ipc_player, 10);
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.toolbar_header, 12);
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.tv_new, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_myhome_level, 16);
        sViewsWithIds.put(R.id.rv_room, 17);
        sViewsWithIds.put(R.id.ll_group_control, 18);
        sViewsWithIds.put(R.id.btn_all_on, 19);
        sViewsWithIds.put(R.id.btn_all_off, 20);
        sViewsWithIds.put(R.id.btn_all_brightness, 21);
        sViewsWithIds.put(R.id.btn_all_color_temp, 22);
        sViewsWithIds.put(R.id.sr_device, 23);
        sViewsWithIds.put(R.id.tv_empty_list, 24);
        sViewsWithIds.put(R.id.rv_device, 25);
    }
    private final CoordinatorLayout mRoot;
    /**
     * Created lazily on the first pass that has a fragment, then reused by every later pass.
     */
    private FragMainHomeV1BindingImpl.MainHomeClickHandler mListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 4L.
     */
    private long mDirtyFlags = -1L;
    public FragMainHomeV1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 sizes the array for slots 0 through 25, rv_device being the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragMainHomeV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and slot order differs from parameter order. The four Buttons
        // take slots 21, 22, 20, 19 (btn_all_brightness, btn_all_color_temp, btn_all_off,
        // btn_all_on), and the ImageButtons take 3, 4, 1, 5. Editing either list without the other
        // hands a view to the wrong field.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (Button) bindings[22]
            , (Button) bindings[20]
            , (Button) bindings[19]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[17]
            , (SwipeRefreshLayout) bindings[23]
            , (Toolbar) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // These tags served only to find the views during mapBindings.
        this.actionButton4.setTag(null);
        this.actionButton3.setTag(null);
        this.btnBrightness.setTag(null);
        this.btnColorSetting.setTag(null);
        this.btnEmergency.setTag(null);
        this.btnIpc.setTag(null);
        // Slot 0 is the inflated root, kept privately and never passed to the superclass.
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first pass can reach all six buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit raised by setFragment on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is 4L here, not 2L as in the other bindings, because the
                // view model uses 2L. The mask in executeBindings must follow both.
                mDirtyFlags = 4L;
        }
        // Only requests a pass; the flags stay 4L until executeBindings takes them.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock. A change made during a pass sets a new bit and schedules
        // another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six views get a handler for the same fragment within one
        // pass.
        MainHomeFragment viewModel = mViewModel;
        FragMainHomeV1BindingImpl.MainHomeClickHandler viewModelOnHomeButtonClickAndroidViewViewOnClickListener = null;

        // 6L is the view-model bit 2L plus the full-invalidate bit 4L. Bit 1L is not tested, so
        // any new bit must also be added to this mask.
        if ((dirtyFlags & 6L) != 0) {
            boolean viewModelJavaLangObjectNull = false;
            // True when a fragment is present. It decides between binding the shared handler and
            // leaving the listener null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // A single handler is kept and rebound; no new listener object is created per
                // change.
                viewModelOnHomeButtonClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new FragMainHomeV1BindingImpl.MainHomeClickHandler()) : mListener).withViewModel(viewModel));
            }
            // a null view model clears the listeners
            this.btnMyHomeView.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
            this.btnRoomView.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
            this.btnEmergency.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
            this.btnIpc.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
            this.btnMenu.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
            this.btnResistList.setOnClickListener(viewModelOnHomeButtonClickAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void setFragment(MainHomeFragment ViewModel) {
        // Written before the flag is raised, so a pass started by this bit reads the new fragment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Must stay the bit that the 6L mask in executeBindings tests, or view model changes
            // would not reach the buttons.
            mDirtyFlags |= 2L;
        }
        // Reports property id 5 on every call, even when the same fragment is set again.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes every click to onHomeButtonClick, which receives the clicked view to tell the six
     * buttons apart.
     */
    public static class MainHomeClickHandler implements View.OnClickListener{
        /**
         * The fragment from the latest withViewModel call. Because one handler serves all six
         * views, changing it retargets every one of them at once.
         */
        private MainHomeFragment mViewModel;

        /**
         * Example: after setFragment(a) and a pass, then setFragment(b) and another, the same
         * handler object is attached both times and its target moves from a to b.
         */
        public FragMainHomeV1BindingImpl.MainHomeClickHandler withViewModel(MainHomeFragment value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Not null-checked. The handler is attached only after withViewModel received a
            // non-null fragment.
            mViewModel.onViewClicked(view);
        }
    }
}
