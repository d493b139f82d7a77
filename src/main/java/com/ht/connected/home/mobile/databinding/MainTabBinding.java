/*
 * Binds the main tab screen to a MainV1Fragment so the four tab layouts forward taps to the
 * fragment's onTabClick. The constructor maps an 18-slot array. It passes slot 0 to the superclass
 * as the root ConstraintLayout, then clears the tags on the root and the four tab layouts.
 * invalidateAll sets first-pass bit 0x4 and setViewModel sets bit 0x2, both under a lock before a
 * rebind is requested. executeBindings takes and clears the flags, and when either bit is present
 * it attaches one reused TabClickHandler to all four tabs.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;

public class MainTabBinding extends FragMainV1Binding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 and the root at slot 0 have no id entry. These are the five views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.contentFrame, 6);
        sViewsWithIds.put(R.id.ll_footer, 7);
        sViewsWithIds.put(R.id.ll_btn_tab, 8);
        sViewsWithIds.put(R.id.iv_tab_home, 9);
        sViewsWithIds.put(R.id.tv_tab_home, 10);
        sViewsWithIds.put(R.id.iv_tab_automation, 11);
        sViewsWithIds.put(R.id.tv_tab_automation, 12);
        sViewsWithIds.put(R.id.iv_tab_visitor, 13);
        sViewsWithIds.put(R.id.tv_tab_visitor, 14);
        sViewsWithIds.put(R.id.iv_tab_history, 15);
        sViewsWithIds.put(R.id.tv_tab_history, 16);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_convenience_menu, 17);
    }
    // listeners
    private TabClickHandler mClickListener;

    public MainTabBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size, one past slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slot 0 goes in as the root, so
        // rootLayout below is the inherited field holding it.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
        );
        this.rootLayout.setTag(null);
        this.llTabAutomation.setTag(null);
        this.llTabHistory.setTag(null);
        this.llTabHome.setTag(null);
        this.llTabVisitor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 is nonzero, so the first pass wires the tab listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ht.connected.home.mobile.presentation.main_v1.MainV1Fragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view-model change. executeBindings tests the mask 0x6, which is 0x2 plus the
            // first-pass bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 5 to registered callbacks before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so bits set during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.main_v1.MainV1Fragment viewModel = this.viewModel;
        com.ht.connected.home.mobile.databinding.MainTabBinding.TabClickHandler viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull = null;

        // Bit 0x1 is outside this mask, so it alone would not reattach the listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the listener stays null, and the four setOnClickListener
                // calls below clear the tabs' listeners.
                if (viewModel != null) {
                    // read viewModel::onTabClick
                    viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new com.ht.connected.home.mobile.databinding.MainTabBinding.TabClickHandler()) : mClickListener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four tabs share one handler. The clicked view passed to onTabClick is all that
            // tells them apart.
            this.llTabAutomation.setOnClickListener(viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.llTabHistory.setOnClickListener(viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.llTabHome.setOnClickListener(viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull);
            this.llTabVisitor.setOnClickListener(viewModelOnTabClickJavaLangObjectAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class TabClickHandler implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.main_v1.MainV1Fragment value;
        /**
         * Returns null for a null value, so the binding never attaches a handler whose onClick
         * would call through null.
         */
        public TabClickHandler setViewModel(com.ht.connected.home.mobile.presentation.main_v1.MainV1Fragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTabClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
