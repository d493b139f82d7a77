/*
 * Binds the home-join layout to a HomeJoinFragment and a title string with the androidx data
 * binding library. setView marks dirty bit 0x1 and setTitle marks bit 0x2; invalidateAll marks bit
 * 0x4. executeBindings uses those bits to redo only the affected parts. The presenter bit
 * reinstalls a shared ClickListener on the title and subtitle views, forwarding to the fragment's
 * onClick. The title bit writes the title into an otherwise unexposed TextView.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.home_join.HomeJoinFragment;

public class ShareAuthorityBindingImpl extends HomeJoinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 4–15 of the bindings array. Slots 0–3 are the root, the bound title text
     * and the two clickable views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_user_title, 5);
        sViewsWithIds.put(R.id.tv_invite_title, 6);
        sViewsWithIds.put(R.id.tv_device_title, 7);
        sViewsWithIds.put(R.id.tv_device, 8);
        sViewsWithIds.put(R.id.tv_device_count, 9);
        sViewsWithIds.put(R.id.tv_remote, 10);
        sViewsWithIds.put(R.id.tv_remote_count, 11);
        sViewsWithIds.put(R.id.tv_scenario, 12);
        sViewsWithIds.put(R.id.tv_scenario_count, 13);
        sViewsWithIds.put(R.id.fl_authority, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }

    // views
    private final RelativeLayout mRootView;
    // variables
    private ClickListener mPresenterClickListener;
    /**
     * Slot 1 is kept privately because only this class writes to it, with the title string.
     */
    private final TextView mboundView1;
    /**
     * Three bits are used: 0x1 presenter, 0x2 title, 0x4 invalidate-all. -1 starts with every one
     * set.
     */
    private long mDirtyFlags = -1L;

    public ShareAuthorityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ShareAuthorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (ScrollView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Its tag is cleared like the root's, since it was located by tag rather than by id.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 0x2 only affects the title text branch in executeBindings; the click listeners
            // are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setView(HomeJoinFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 only affects the listener branch; the title text is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeJoinFragment presenter = this.presenter;
        String title = this.title;
        ClickListener presenterClickAndroidViewViewOnClickListener = null;
        // 0x5 = presenter bit | invalidate-all bit. Example: flags 0x2 after setTitle gives 0x2 &
        // 0x5 = 0, so listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presenter != null) {
                // read Presenter::onClick
                {
                    if (mPresenterClickListener == null) {
                        mPresenterClickListener = new ClickListener();
                    }
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickListener.withPresenter(presenter);
                }
            }

            this.titleView.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.subtitleView.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
        // 0x6 = title bit | invalidate-all bit. Example: flags 0x4 from the constructor gives 0x4
        // & 0x6 = 4, so the title is written even if still null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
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
            // Unlike the other bindings here, invalidate-all is 0x4 because 0x1 and 0x2 are taken
            // by the two variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private HomeJoinFragment mHomeJoinPresenter;

        public ClickListener withPresenter(HomeJoinFragment value) {
            mHomeJoinPresenter = value;
            // Null for a null presenter, so the title and subtitle views lose their click handling
            // rather than call into no fragment.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mHomeJoinPresenter.onClick(view);
        }
    }
}
