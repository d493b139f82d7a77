/*
 * Builds the alarm setting binding and keeps the check box's click listener aimed at the current
 * AlarmSettingFragment. mapBindings fills four slots, the constructor hands slots 1 to 3 to
 * AlarmSettingBinding, and invalidateAll marks the first full pass. setViewModel sets bit 0x1.
 * executeBindings takes the flags, reuses one ClickListener, and sets it on the check box whenever
 * bit 0x1 or 0x2 is set, or sets null when there is no fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.alarm_setting.AlarmSettingFragment;

/**
 * Binds the alarm setting layout. A click on the check box goes to the fragment's onClick.
 */
public class FragAlarmSettingBindingImpl extends AlarmSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is filled once, by the static block below, and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 2 and 3. The root (0) and check box (1) are found by layout tag.
        sViewsWithIds.put(R.id.ll_alarm_setting, 2);
        sViewsWithIds.put(R.id.tv_alarm_setting, 3);
    }

    /**
     * This is the root view at slot 0. Its name is shadowed by the constructor parameter root.
     */
    private final RelativeLayout root;
    /**
     * The listener is null until the first pass that has a fragment, and it is reused afterwards.
     */
    private ClickListener clickListener;

    // 0x1: viewModel changed, 0x2: all bindings invalidated
    private long dirtyFlags = -1L;

    public FragAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root, check box, the setting row and its label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in slots 1 to 3, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // The tag served only mapBindings, so it is cleared afterwards.
        this.checkBox.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field, so the tag goes
        // on the view that was passed in.
        setRootTag(root);
        // Sets 0x2 so the first bind sets the check box listener even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void setViewModel(AlarmSettingFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Locked so this bit cannot be lost while executeBindings is taking and zeroing the
            // flags.
            dirtyFlags |= 0b1L;
        }
        // Property 5 observers are notified, then a rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed in one step. Bits set after this cause another pass.
            this.dirtyFlags = 0L;
        }
        // The fragment is read once after the flags are taken, so both checks below work with one
        // value.
        AlarmSettingFragment viewModel = this.viewModel;
        // This stays null unless a dirty pass has a fragment, in which case it holds the
        // retargeted ClickListener.
        ClickListener viewModelOnCheckedChangedVerifyAndroidWidgetCompoundButtonOncheckedchanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Without a view model the check box's click listener is set to null.
            if (viewModel != null) {
                // read viewModel::onClick
                ClickListener clickListener = this.clickListener;
                // One listener instance is kept and retargeted on each bind.
                if (clickListener == null) clickListener = (this.clickListener = new ClickListener());
                viewModelOnCheckedChangedVerifyAndroidWidgetCompoundButtonOncheckedchanged = clickListener.withPresenter(viewModel);
            }
        }
        // Example: invalidateAll with no fragment leaves the flags at 0x2. Since 0x2 & 0x3 is
        // nonzero, the check box gets a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // This is a click listener, so it fires when the box is tapped, not when setChecked is
            // called in code.
            this.checkBox.setOnClickListener(viewModelOnCheckedChangedVerifyAndroidWidgetCompoundButtonOncheckedchanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1. That bit adds nothing, because 0x2 already passes
            // the 0x3 check.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        /**
         * onClick forwards to this fragment, which changes on every pass that has one.
         */
        private AlarmSettingFragment presenter;

        public ClickListener withPresenter(AlarmSettingFragment presenter) {
            this.presenter = presenter;
            // A null presenter gives null, so an attached listener always has a fragment to call.
            return ((presenter == null) ? null : this);
        }

        @Override
        public void onClick(View view) {
            // The tapped view is passed unchanged to the fragment's onClick.
            this.presenter.onClick(view);
        }
    }

}
