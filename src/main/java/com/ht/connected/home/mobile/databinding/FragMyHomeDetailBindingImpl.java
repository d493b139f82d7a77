/*
 * Creates the home detail binding from an inflated root. mapBindings fills forty-two slots, the
 * low ones from binding tags and the rest from the id table, and the private constructor casts
 * them into FragMyHomeDetailBinding's fields. setFragment stores the fragment, marks bit 0x1 and
 * schedules a rebind; invalidateAll marks 0x2. executeBindings copies and clears the flags under
 * the instance lock. If either bit was set, it points the shared MyHomeDetailClickHandler at the
 * current fragment and puts the handler, or null, on the nine tag-found views, so every click on
 * them ends in the fragment's onClick.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailFragment;

/**
 * Binds nine clickable views of the home detail layout to one shared handler that forwards to the
 * presenter's onClick.
 */
public class FragMyHomeDetailBindingImpl extends FragMyHomeDetailBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 37 are found by id. Slots 0 to 9 are not listed here.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.sv, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_authority_title, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_authority, 12);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_member_title, 13);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_member, 14);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_master_invite_member, 15);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_room_list, 16);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_location, 17);
        // tv_selected_location at slot 18 becomes tvLocation, while tv_location at slot 17 becomes
        // tvLocationTitle.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_selected_location, 18);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_push, 19);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_push, 20);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_sip_push, 21);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_sip_push, 22);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_c2c_apt, 23);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_apt_title, 24);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_apt_context, 25);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_c2c_dongho, 26);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_dongho_title, 27);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_dongho_context, 28);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_c2c_id, 29);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_id_title, 30);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_id_context, 31);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_c2c_connected_devices, 32);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_connected_device_title, 33);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_connected_device_context, 34);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_c2c_connected_device_count, 35);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_master_delete, 36);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_share, 37);
        // Slots 38 to 41 feed llHomeInfo and the three title views, the last four superclass
        // parameters.
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.ll_home_info, 38);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_home_info_title, 39);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_invite_member_title, 40);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_setting_title, 41);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    private MyHomeDetailClickHandler mOldListener;

    /**
     * Runs mapBindings once over the inflated root and hands the array to the private constructor,
     * which casts from it but does not keep it.
     */
    public FragMyHomeDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the highest index, 41, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragMyHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The order follows the superclass constructor's parameters, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Slots 0 to 9 are not in sViewsWithIds. Ten views, mRoot included, have their tag reset
        // to null after mapping.
        this.cbPush.setTag(null);
        // These views and mRoot are exactly the ones that later get a click handler or the root
        // tag, and their marker tags have no further use once mapping is done.
        this.cbSipPush.setTag(null);
        this.llHomeLocation.setTag(null);
        this.llHomeMember.setTag(null);
        this.llMyAuthority.setTag(null);
        this.llRoomList.setTag(null);
        // mRoot is slot 0. It is kept here because bindings[0] is never passed to the superclass.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvHomeDelete.setTag(null);
        this.tvInviteMember.setTag(null);
        this.tvLeaveHome.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes after every field is set, because the scheduled pass writes listeners to the nine
        // click targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the rebind-all bit, replacing the all-ones initial
                // value during construction.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding now; executePendingBindings can force it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, since the constructor leaves 0x2 in the word, and
            // false once executeBindings has cleared it with no setter called since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable MyHomeDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The next executeBindings() needs this bit to reassign listeners, since its listener block runs
            // only when 0x1 or 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        // Fires before the rebind runs, so observers learn of the new fragment while the views
        // still hold the handler pointed at the old one.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one lock, so a bit set by a later setPresenter survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one fragment, even if setFragment runs
        // meanwhile.
        com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailFragment presenter = this.presenter;
        com.ht.connected.home.mobile.databinding.FragMyHomeDetailBindingImpl.MyHomeDetailClickHandler presenterOnClickViewAndroidViewViewOnClickListener = null;

        // With a null presenter the listener stays null, and all nine views below lose their click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example, the first setFragment(f) creates the handler and points it at f. A
                // later setFragment(g) reuses the same handler, now pointing at g, and the views
                // are given that same object again.
                if (presenter != null) {
                    // read presenter::onClick(android.view.View)
                    presenterOnClickViewAndroidViewViewOnClickListener = (((mOldListener == null) ? (mOldListener = new MyHomeDetailClickHandler()) : mOldListener).withPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-null handler also makes each view clickable; null removes the handler but
            // leaves the clickable state as it was.
            this.cbPush.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.cbSipPush.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.llHomeLocation.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.llHomeMember.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.llMyAuthority.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.llRoomList.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.tvHomeDelete.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.tvInviteMember.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.tvLeaveHome.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x1 presenter changed, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reused through mOldListener. Each new presenter re-points the same instance, so the views
     * keep one listener object.
     */
    public static class MyHomeDetailClickHandler implements android.view.View.OnClickListener{
        /**
         * Read on every click, so a click goes to whichever fragment the last rebind set.
         */
        private MyHomeDetailFragment value;

        public MyHomeDetailClickHandler withPresenter(MyHomeDetailFragment value) {
            // Assigned before the null check, so withPresenter(null) also clears the stored
            // fragment.
            this.value = value;
            // A null presenter yields null, which removes the listener when passed to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Every click on the nine views arrives here. The fragment's onClick must tell them
            // apart by the view passed.
            this.value.onClick(view);
        }
    }
}
