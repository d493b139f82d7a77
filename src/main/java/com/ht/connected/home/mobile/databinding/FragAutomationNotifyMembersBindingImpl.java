/*
 * Connects the notify-members layout to AutomationNotifyMembersFragment. mapBindings fills a
 * ten-slot array, the private constructor hands nine views to NotifyMembersBinding, and
 * invalidateAll starts the first pass. setFragment stores the fragment, sets 0x2 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then attaches one shared
 * ClickListener to rlMessage, tvCancel and tvSave if 0x2 or 0x4 was set. A click reaches the
 * fragment's onClicked with the tapped view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersFragment;

/**
 * Binds the notify-members layout. The left, right and input buttons all call
 * AutomationNotifyMembersFragment.onButtonClick. The presenter bit is 0x2 and full invalidation is
 * 0x4; no code in this class sets bit 0x1.
 */
public class FragAutomationNotifyMembersBindingImpl extends NotifyMembersBinding{

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found through this id-to-slot map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_automation_text, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.tv_input_message, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Created on first use and reused across passes, which only retarget it.
     */
    private ClickListener mListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragAutomationNotifyMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 3 are tagged views, and 4 to 9 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragAutomationNotifyMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows NotifyMembersBinding's parameters, not slot order. For
        // example, bindings[5] (iv_icon) comes first and bindings[4] (iv_top) second. Swapping two
        // same-typed TextViews would compile and attach a field to the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                );
        // Slot 0 is kept here because the parent has no field for the root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three views that get click listeners have their binding tags cleared once they are
        // held in fields.
        this.rlMessage.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // Sets the flags to 0x4, which replaces the initial -1L.
        invalidateAll();
    }
    @Override
    public void setFragment(AutomationNotifyMembersFragment presenter) {
        // The fragment is stored before the flag is set, so the pass this triggers reads the new
        // value.
        this.fragment = presenter;
        synchronized(this) {
            // The presenter bit here is 0x2, not 0x1, so the mask in executeBindings must include
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 5 are told the fragment changed.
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
        // Read once, so both blocks below use the same fragment.
        AutomationNotifyMembersFragment presenter = this.fragment;
        // Stays null unless a fragment is present. That null is what detaches the three listeners.
        ClickListener presenterOnButtonClickAndroid = null;

        // 0x6 is presenter bit 0x2 | invalidate bit 0x4. Example: invalidateAll then setPresenter
        // gives 0x6, which passes the test.
        if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // read presenter::onButtonClick
                    ClickListener presenterOnButtonClickAndroidViewViewillOWrapper0 = mListener;
                    // The first pass that has a fragment creates the listener; later passes reuse
                    // it.
                    if (presenterOnButtonClickAndroidViewViewillOWrapper0 == null) {
                        presenterOnButtonClickAndroidViewViewillOWrapper0 = new ClickListener();
                        mListener = presenterOnButtonClickAndroidViewViewillOWrapper0;
                    }
                    presenterOnButtonClickAndroid = presenterOnButtonClickAndroidViewViewillOWrapper0.setPresenter(presenter);
                }
        }
        // Uses the same mask as the test above, so listeners are attached exactly when the handler
        // was prepared or cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            // The three buttons share one listener, and onButtonClick gets the clicked view to
            // tell them apart. A null presenter detaches all three.
            this.rlMessage.setOnClickListener(presenterOnButtonClickAndroid);
            this.tvCancel.setOnClickListener(presenterOnButtonClickAndroid);
            this.tvSave.setOnClickListener(presenterOnButtonClickAndroid);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to. Each pass with a fragment replaces it through
         * setPresenter.
         */
        private AutomationNotifyMembersFragment value;
        public ClickListener setPresenter(AutomationNotifyMembersFragment value) {
            this.value = value;
            // Returns null for a null presenter, so no listener with a null target gets attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onClicked on the fragment and passes the clicked view, so one handler serves
            // all three buttons.
            this.value.onClicked(view); 
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after setFragment or
        // invalidateAll.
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
            // Assigns rather than ORs, so a pending 0x2 is dropped. This changes nothing, because
            // 0x4 alone passes the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


}
