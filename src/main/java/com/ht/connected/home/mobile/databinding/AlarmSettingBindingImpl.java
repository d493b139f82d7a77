/*
 * Connects the alarm-setting screen's back button to an AlarmSettingActivity through the androidx
 * data binding library. setActivity marks bit 0x1 of mDirtyFlags and invalidateAll marks bit 0x2;
 * each then requests a rebind. executeBindings later takes and clears those bits. When either bit
 * is set, it attaches a reused ClickListener that forwards clicks to the activity's onClicked, or
 * removes the listener when no activity is set.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingActivity;

public class AlarmSettingBindingImpl extends ActAlarmSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    // views
    private final LinearLayout mRootView;
    // variables
    private ClickListener mPresenterClickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from the start; the
     * constructor then narrows the flags to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(AlarmSettingActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The lock keeps this bit from being lost if executeBindings is clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock: a variable set after this point raises its bit again
            // and is handled on the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener presenterClickAndroidViewViewOnClickListener = null;
        AlarmSettingActivity activity = this.activity;

        // Mask 0x3 matches either the activity bit or the invalidate-all bit. After construction
        // (flags 0x2) this branch runs even with no activity set, so the button gets a null
        // listener until setActivity is called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read Activity::onClicked
                {
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ClickListener();
                    }
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickListener.withActivity(activity);
                }
            }

            this.backButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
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
        private AlarmSettingActivity mActivity;

        public ClickListener withActivity(AlarmSettingActivity value) {
            mActivity = value;
            // Returning null for a null target makes setOnClickListener remove the handler rather
            // than install one with no activity behind it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mActivity.onClicked(view);
        }
    }
}
