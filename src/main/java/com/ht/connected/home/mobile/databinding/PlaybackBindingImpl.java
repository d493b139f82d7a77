/*
 * Binds the IPC camera playback layout to an IpcPlayBackFragment through the androidx data binding
 * library, routing clicks from six buttons to the fragment's onClick. setFragment stores the
 * fragment, marks dirty bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings reads and clears the bits under the object lock, then installs one shared
 * ClickListener on the six buttons, or null when no fragment is set. Layout views such as the
 * surface view, seek bar and recycler view are only handed to the superclass as fields; nothing in
 * their state is bound here. The fragment receives the clicked view and decides which button was
 * pressed.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.videogo.widget.CheckTextButton;
import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_play_back.IpcPlayBackFragment;

public class PlaybackBindingImpl extends IpcPlayBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists ids for slots 7–29 of the bindings array. Slots 0–6 are the root layout and the six
     * clickable buttons, which are found without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.realplay_play_rl, 8);
        sViewsWithIds.put(R.id.realplay_sv, 9);
        sViewsWithIds.put(R.id.iv_new_play_loading, 10);
        sViewsWithIds.put(R.id.video_progress_bar, 11);
        sViewsWithIds.put(R.id.realplay_record_ly, 12);
        sViewsWithIds.put(R.id.realplay_record_iv, 13);
        sViewsWithIds.put(R.id.realplay_record_tv, 14);
        sViewsWithIds.put(R.id.control_area, 15);
        sViewsWithIds.put(R.id.ll_time, 16);
        sViewsWithIds.put(R.id.begin_time_tv, 17);
        sViewsWithIds.put(R.id.end_time_tv, 18);
        sViewsWithIds.put(R.id.progress_area, 19);
        sViewsWithIds.put(R.id.progress_seekbar, 20);
        sViewsWithIds.put(R.id.flow_area, 21);
        sViewsWithIds.put(R.id.ll_function, 22);
        sViewsWithIds.put(R.id.ctb_full_screen, 23);
        sViewsWithIds.put(R.id.iv_realplay_loading, 24);
        sViewsWithIds.put(R.id.rl_realplay_loading, 25);
        sViewsWithIds.put(R.id.rl_date, 26);
        sViewsWithIds.put(R.id.tv_date, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
        sViewsWithIds.put(R.id.tv_empty_list, 29);
    }

    // variables
    private ClickListener mPresenterClickListener;
    /**
     * -1 means every binding is pending until the first executeBindings; the constructor's
     * invalidateAll turns it into 0x2.
     */
    private long mDirtyFlags = -1L;

    public PlaybackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty slots: 0 for the root, 1–6 for the buttons and 7–29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private PlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field here. Slot 0, the root ConstraintLayout, is passed to
        // the superclass as one of its view fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[15]
                , (CheckTextButton) bindings[23]
                , (CheckTextButton) bindings[5]
                , (TextView) bindings[18]
                , (RelativeLayout) bindings[21]
                , (ImageButton) bindings[6]
                , (ImageView) bindings[10]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[16]
                , (View) bindings[7]
                , (LinearLayout) bindings[19]
                , (SeekBar) bindings[20]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (SurfaceView) bindings[9]
                , (RecyclerView) bindings[28]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[4]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[25]
                , (TextView) bindings[27]
                , (RelativeLayout) bindings[29]
                , (ProgressBar) bindings[11]
        );
        // Tags on the root and the six buttons are cleared now that the views have been mapped
        // into fields.
        this.topLayout.setTag(null);
        this.checkTextButton2.setTag(null);
        this.playButton.setTag(null);
        this.muteButton.setTag(null);
        this.captureButton.setTag(null);
        this.recordButton.setTag(null);
        this.zoomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(IpcPlayBackFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 = fragment changed; set under the lock so a concurrent executeBindings
            // cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps later updates for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener presenterClickAndroidViewViewOnClickListener = null;
        IpcPlayBackFragment presenter = this.presenter;

        // Either bit in 0x3 triggers rebinding. After construction the flags are 0x2, so the six
        // buttons get a null listener until setFragment supplies a fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read Presenter::onClick
                {
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ClickListener();
                    }
                    // One ClickListener instance is kept in mPresenterClickListener and retargeted
                    // each time rather than re-created.
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickListener.withPresenter(presenter);
                }
            }

            // The same listener object serves all six buttons, so onClick in the fragment receives
            // whichever view was tapped.
            this.checkTextButton2.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.muteButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.captureButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.recordButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.zoomButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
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
        private IpcPlayBackFragment mPlayBackPresenter;

        public ClickListener withPresenter(IpcPlayBackFragment value) {
            mPlayBackPresenter = value;
            // Returns null for a null fragment so the buttons end up without a listener instead of
            // one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Only reachable when withPresenter was given a non-null fragment, since a null one is
            // never installed on a view.
            mPlayBackPresenter.onClick(view);
        }
    }
}
