/*
 * Wires the CCTV detail layout's back button, check box, fullscreen button and bottom layout to a
 * CCTVDetailFragment, using the androidx data binding dirty-flag cycle. setPresenter sets bit 0x1
 * and invalidateAll sets bit 0x2; both request a rebind. executeBindings consumes the bits and
 * either installs one shared ClickListener on all four views or clears their listeners when no
 * presenter is set. Every click lands in the fragment's onViewClicked with the clicked view as
 * argument. The fragment must therefore tell the four controls apart by that view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alexvas.rtsp.widget.RtspSurfaceView;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailFragment;

public class CctvDetailBindingImpl extends CctvDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5–19 of the array that mapBindings fills. Slots 0–4 are the root and
     * the four clickable views. These are located without this table, and their tags are cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_backgroud, 5);
        sViewsWithIds.put(R.id.iv_connected, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_connect, 8);
        sViewsWithIds.put(R.id.main_media_frame, 9);
        sViewsWithIds.put(R.id.player_view, 10);
        sViewsWithIds.put(R.id.ib_fullscreen, 11);
        sViewsWithIds.put(R.id.cctv_loading, 12);
        sViewsWithIds.put(R.id.ll_device_warning, 13);
        sViewsWithIds.put(R.id.tv_device_warning, 14);
        sViewsWithIds.put(R.id.tv_room, 15);
        sViewsWithIds.put(R.id.rl_camerasetting, 16);
        sViewsWithIds.put(R.id.tv_set, 17);
        sViewsWithIds.put(R.id.ll_serial, 18);
        sViewsWithIds.put(R.id.tv_serial, 19);
    }

    // views
    private final RelativeLayout mRootView;
    // variables
    private ClickListener mPresenterClickListener;
    /**
     * -1 marks everything pending until the first executeBindings; invalidateAll in the
     * constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CctvDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: index 0 for the root, 1–4 for the clickable views and 5–19 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CctvDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (CheckBox) bindings[1]
                , (ProgressBar) bindings[12]
                , (ImageButton) bindings[11]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageButton) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[18]
                , (FrameLayout) bindings[9]
                , (RtspSurfaceView) bindings[10]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
        );
        // Clearing these tags once the views are mapped leaves the views' tag slots free for other
        // use.
        this.backButton.setTag(null);
        this.checkBox.setTag(null);
        this.fullscreenButton.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(CCTVDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 means the presenter changed; set under the lock so it cannot race with the
            // clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset the flags atomically. A setPresenter arriving after this raises
            // 0x1 again and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CCTVDetailFragment presenter = this.presenter;
        ClickListener presenterClickAndroidViewViewOnClickListener = null;
        // 0x3 = presenter bit | invalidate-all bit. For example, flags 0x1 after setPresenter or
        // 0x2 after invalidateAll both rebind the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read Presenter::onViewClicked
                {
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ClickListener();
                    }
                    // The same ClickListener object is retargeted on each pass. withPresenter
                    // hands back null only when the presenter is null, which cannot happen inside
                    // this guard.
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickListener.withPresenter(presenter);
                }
            }

            // Runs even when presenter is null, so all four views lose their click handling in
            // that case instead of keeping a stale one.
            this.backButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.checkBox.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.fullscreenButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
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
        private CCTVDetailFragment mCctvDetailPresenter;

        public ClickListener withPresenter(CCTVDetailFragment value) {
            mCctvDetailPresenter = value;
            // A null result lets the callers clear the listener with setOnClickListener(null).
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mCctvDetailPresenter.onViewClicked(view);
        }
    }
}
