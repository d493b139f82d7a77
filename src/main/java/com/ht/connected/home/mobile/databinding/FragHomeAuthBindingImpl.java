/*
 * Drives the home authority detail screen from three inputs: an enabled flag, a HomeAuthFragment
 * and a HomeAuthEntity. Each setter stores its value, ORs in its own dirty bit under the binding's
 * lock, notifies observers and requests a rebind. executeBindings later takes the bits and runs
 * only the blocks whose mask holds one of them. So enabled changes only visibility, the fragment
 * changes only the checkbox click listeners, and the entity changes only checked states and label
 * texts, while invalidateAll runs everything. One cached handler, shared by all five checkboxes,
 * forwards clicks to the fragment's onCheckBoxChanged.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ht.connected.home.mobile.R;

/**
 * Binds the home authority detail screen. Each of five permissions shows as a checkbox when
 * enabled is true, or as an enable/disable label when it is false.
 */
public class FragHomeAuthBindingImpl extends HomeAuthDetailBinding {

    /**
     * No included layouts, so mapBindings collects only the tagged views and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six title views are found by ID at slots 11 to 16. The tagged checkboxes and labels come
        // before them, at slots 1 to 10.
        sViewsWithIds.put(R.id.tv_authority_title, 11);
        sViewsWithIds.put(R.id.tv_door_lock_title, 12);
        sViewsWithIds.put(R.id.tv_ipc_camera_title, 13);
        sViewsWithIds.put(R.id.tv_remove_device_title, 14);
        sViewsWithIds.put(R.id.tv_delete_scenario_title, 15);
        sViewsWithIds.put(R.id.tv_security_setting_title, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    @Nullable
    private HomeAuthDetailClickHandler mClickHandler;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the constructor
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragHomeAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the parent's parameter order, not slot order. The five checkboxes come from
     * the even slots 2 to 10, the five tagged labels from the odd slots 1 to 9, and the six titles
     * from slots 11 to 16.
     */
    private FragHomeAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
        );
        // Checkboxes and labels pair by permission: One/textTwo is del_scene, Two/textFour is
        // doorlock, Three/textSix is ipc, Four/textEight is del_device, and Five/textTen is
        // security.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        // The root from slot 0 is kept here because the super call does not take it.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        this.textSix.setTag(null);
        this.textEight.setTag(null);
        this.textTen.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Queues the first full pass; the setters called later each add only their own bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It is in every mask below (0x9, 0xa and 0xc), so
            // every block runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the high branch bits in the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment ViewModel) {
        // Stored before the flag is set, so the pass the flag triggers reads the new fragment.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 only reaches the 0xa block, so only the checkbox click listeners are
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        // Field id 5 names viewModel to property-change callbacks; authEntity reports 7 and
        // enabled reports 9.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setAuthEntity(@Nullable com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity AuthEntity) {
        // Stored before the flag so the pass reads the new entity. Each setter only ORs its bit
        // in, so two setters called before one pass are both honoured.
        this.authEntity = AuthEntity;
        synchronized (this) {
            // Bit 0x4 only reaches the 0xc block, which sets the checked states and label texts.
            mDirtyFlags |= 0x4L;
        }
        // Reports field id 7 before the rebind request, in the same order as the other setters.
        notifyPropertyChanged(7);

        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Calling this twice before a pass still yields one pass using the latest value, since the
        // bit is only ORed in.
        this.enabled = Enabled;
        synchronized (this) {
            // Bit 0x1 only reaches the 0x9 block. For example, 0x1 & 0xc = 0, so toggling enabled
            // changes visibility without rereading authEntity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules a pass rather than binding now, so the visibility change shows on the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot of all pending bits. For example, setEnabled followed by setAuthEntity
            // gives 0x5, which runs the 0x9 and 0xc blocks and skips 0xa.
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter called during binding
            // triggers a fresh pass.
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass sees the same value of
        // it.
        boolean enabled = this.enabled;
        com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment viewModel = this.viewModel;
        // Both start at 0, which is View.VISIBLE. They are written to views only under the same
        // 0x9 mask that assigns them, so that zero never reaches a view.
        int enabledViewVISIBLEViewGONE = 0;
        int enabledViewGONEViewVISIBLE = 0;
        // Null until the 0xa block fills it, and applied only under that same mask.
        FragHomeAuthBindingImpl.HomeAuthDetailClickHandler ViewModelOnCheckBoxChangedAndroidViewView = null;
        // The five permission flags default to false. The five label strings are always assigned
        // inside the 0xc block before the setText calls that use them.
        boolean authEntityIsDelDevice = false;
        boolean authEntityIsIpc = false;
        // Each block below re-tests the mask it needs, so the views of an unchanged input are left
        // as they were.
        com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity authEntity = this.authEntity;
        String authEntityIsDelDeviceEnabledDisable = null;
        String authEntityIsIpcEnabledDisable1 = null;
        boolean authEntityIsSecurity = false;
        String authEntityIsSecurityEnabledDisable = null;
        boolean authEntityIsDelScene = false;
        String authEntityIsDelScene1 = null;
        boolean authEntityIsDoorlock = false;
        String authEntityIsDoorlockEnabledDisable1 = null;

        // 0x9 is enabled (0x1) plus invalidateAll (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // Repeats the outer 0x9 test, so it is always true when reached.
            if ((dirtyFlags & 0x9L) != 0) {
                // Branch bits here and below go into the local copy only. mDirtyFlags has already
                // been cleared, so they do not carry over to the next pass.
                if(enabled) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
                // read enabled ? View.VISIBLE : View.GONE
            enabledViewVISIBLEViewGONE = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read enabled ? View.GONE : View.VISIBLE
            enabledViewGONEViewVISIBLE = ((enabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is viewModel (0x2) plus invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            // The handler is built once and retargeted. A null viewModel leaves the listener null,
            // which removes checkbox click handling.
            if (viewModel != null) {
                // read viewModel::onCheckBoxChanged
                ViewModelOnCheckBoxChangedAndroidViewView = (((mClickHandler == null) ? (mClickHandler = new FragHomeAuthBindingImpl.HomeAuthDetailClickHandler()) : mClickHandler).setScene(viewModel));
            }
        }
        // 0xc is authEntity (0x4) plus invalidateAll (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With no authEntity the five flags stay false. Every checkbox is then unchecked and
            // every label shows the disable string.
            if (authEntity != null) {
                // read authEntity.isDel_device()
                authEntityIsDelDevice = authEntity.isDel_device();
                // read authEntity.isIpc()
                authEntityIsIpc = authEntity.isIpc();
                // read authEntity.isSecurity()
                authEntityIsSecurity = authEntity.isSecurity();
                // read authEntity.isDel_scene()
                authEntityIsDelScene = authEntity.isDel_scene();
                // read authEntity.isDoorlock()
                authEntityIsDoorlock = authEntity.isDoorlock();
            }
            // Each of these five tests repeats the enclosing 0xc test, so each always adds one bit
            // of its pair. A true isDel_device adds 0x80 and a false one 0x40, and so on up to
            // doorlock's 0x10000 and 0x20000.
            if((dirtyFlags & 0xcL) != 0) {
                if(authEntityIsDelDevice) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(authEntityIsIpc) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(authEntityIsSecurity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(authEntityIsDelScene) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(authEntityIsDoorlock) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read authEntity.isDel_device() ? enable : disable
                authEntityIsDelDeviceEnabledDisable = ((authEntityIsDelDevice)? (this.textEight.getResources().getString(R.string.fragment_home_auth_enable)):( this.textEight.getResources().getString(R.string.fragment_home_auth_disable)));
                // read authEntity.isIpc() ? enable : disable
                authEntityIsIpcEnabledDisable1 = ((authEntityIsIpc)? (this.textSix.getResources().getString(R.string.fragment_home_auth_enable)):( this.textSix.getResources().getString(R.string.fragment_home_auth_disable)));
                // read authEntity.isSecurity() ? enable : disable
                authEntityIsSecurityEnabledDisable = ((authEntityIsSecurity)? (this.textTen.getResources().getString(R.string.fragment_home_auth_enable)):( this.textTen.getResources().getString(R.string.fragment_home_auth_disable)));
                // read authEntity.isDel_scene() ? enable : disable
                authEntityIsDelScene1 = ((authEntityIsDelScene)? (this.textTwo.getResources().getString(R.string.fragment_home_auth_enable)):( this.textTwo.getResources().getString(R.string.fragment_home_auth_disable)));
                // read authEntity.isDoorlock() ? enable : disable
                authEntityIsDoorlockEnabledDisable1 = ((authEntityIsDoorlock)? (this.textFour.getResources().getString(R.string.fragment_home_auth_enable)):( this.textFour.getResources().getString(R.string.fragment_home_auth_disable)));
        }
        // Uses the values computed in the 0xc block above. For example, an entity with only isIpc
        // true checks checkBoxThree alone, gives textSix the enable string and gives the other
        // four labels the disable string.
        if ((dirtyFlags & 0xcL) != 0) {

            // A rebind of authEntity, or invalidateAll, resets each checkbox to the entity's
            // value.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, authEntityIsDelScene);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, authEntityIsDoorlock);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, authEntityIsIpc);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, authEntityIsDelDevice);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFive, authEntityIsSecurity);
            // Each label's string was loaded through that label's own resources. The choice
            // depends only on the entity flags, not on enabled.
            TextViewBindingAdapter.setText(this.textTwo, authEntityIsDelScene1);
            TextViewBindingAdapter.setText(this.textFour, authEntityIsDoorlockEnabledDisable1);
            TextViewBindingAdapter.setText(this.textSix, authEntityIsIpcEnabledDisable1);
            TextViewBindingAdapter.setText(this.textEight, authEntityIsDelDeviceEnabledDisable);
            TextViewBindingAdapter.setText(this.textTen, authEntityIsSecurityEnabledDisable);
        }
        // All five checkboxes share one handler, so the fragment tells them apart by the view it
        // receives.
        if ((dirtyFlags & 0xaL) != 0) {

            // This is a click listener, not a checked-change listener, so the setChecked calls
            // above never reach onCheckBoxChanged.
            this.checkBoxOne.setOnClickListener(ViewModelOnCheckBoxChangedAndroidViewView);
            this.checkBoxTwo.setOnClickListener(ViewModelOnCheckBoxChangedAndroidViewView);
            this.checkBoxThree.setOnClickListener(ViewModelOnCheckBoxChangedAndroidViewView);
            this.checkBoxFour.setOnClickListener(ViewModelOnCheckBoxChangedAndroidViewView);
            this.checkBoxFive.setOnClickListener(ViewModelOnCheckBoxChangedAndroidViewView);
        }
        // For example, enabled true gives every checkbox VISIBLE and every label GONE, and false
        // swaps the two.
        if ((dirtyFlags & 0x9L) != 0) {
            // The two groups get opposite values, so exactly one of each checkbox/label pair is
            // visible. GONE also releases the hidden view's space.
            this.checkBoxOne.setVisibility(enabledViewVISIBLEViewGONE);
            this.checkBoxTwo.setVisibility(enabledViewVISIBLEViewGONE);
            this.checkBoxThree.setVisibility(enabledViewVISIBLEViewGONE);
            this.checkBoxFour.setVisibility(enabledViewVISIBLEViewGONE);
            this.checkBoxFive.setVisibility(enabledViewVISIBLEViewGONE);

            this.textTwo.setVisibility(enabledViewGONEViewVISIBLE);
            this.textFour.setVisibility(enabledViewGONEViewVISIBLE);
            this.textSix.setVisibility(enabledViewGONEViewVISIBLE);
            this.textEight.setVisibility(enabledViewGONEViewVISIBLE);
            this.textTen.setVisibility(enabledViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class HomeAuthDetailClickHandler implements android.view.View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to; replaced on each bind with a non-null
         * fragment.
         */
        private com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment scenePresenter;

        /**
         * Called on every 0xa pass with a non-null fragment, so the one handler already on the
         * checkboxes follows the newest fragment.
         */
        public FragHomeAuthBindingImpl.HomeAuthDetailClickHandler setScene(com.ht.connected.home.mobile.presentation.home_auth_detail.scene.HomeAuthFragment object) {
            this.scenePresenter = object;
            return (object == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // There is no null check because setScene returns null for a null fragment, so this
            // handler is only installed with a target.
            this.scenePresenter.onCheckBoxChanged(view);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): enabled
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): authEntity
    //   flag 3 (0x8L): invalidateAll
    //   flags 4-17 (0x10L-0x20000L): branches of the conditional expressions
}
