/*
 * Connects the frag_home_auth_detail view tree to its two variables through dirty bits.
 * setPresenter raises 0x1 and setModel raises 0x2, and each one notifies and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. A model change therefore leaves the save listener untouched, and a presenter
 * change leaves the e-mail text alone.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.BR;
import com.ht.connected.home.mobile.R;

/**
 * Binding for frag_home_auth_detail: finds the views of FragHomeAuthDetailBinding by id; shows the
 * member's e-mail and sends save clicks to the presenter.
 */
public class FragHomeAuthDetailBindingImpl extends FragHomeAuthDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * each slot number must match a cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_contents, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        // tv_save lands in slot 6, the last base field, so the save view is footerText.
        sViewsWithIds.put(R.id.tv_save, 6);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * One bit per variable (0x1 upward) and 0x4 for a full rebind. All bits set keeps a bind
     * pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragHomeAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragHomeAuthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0. Each cast throws
        // ClassCastException if the layout holds a view of another type in that slot.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x4 alone matches both masks, 0x5 and 0x6, so the first pass sets the listener and the
        // e-mail even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The literal 6 is the same id that setModel passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter) variable);
        } else if (6 == variableId) {
            setModel((com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter value) {
        this.presenter = value;
        synchronized (this) {
            // Bit 0x1 falls under mask 0x5 in executeBindings and bit 0x2 under mask 0x6, so each
            // setter reruns only its own block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setModel(com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter called during this pass
        // raises fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter handler = this.presenter;
        ClickListener handlerClickListener = null;

        // A handler change or a full rebind sets the click listeners; a null handler clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                if (mClickListener == null) {
                    mClickListener = new ClickListener();
                }
                // One ClickListener is reused across passes; setValue only swaps the presenter
                // inside it.
                handlerClickListener = mClickListener.setValue(handler);
            }
            // Example: flags of 0x2 alone skip this block, so the listener stays as the last pass
            // left it.
            this.footerText.setOnClickListener(handlerClickListener);
        }
        // The member whose authority is shown: the model's member item, by e-mail.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresentationModel m = this.model;
            // A null model or a null member item sets null text instead of throwing. For a
            // non-null item, getHomeMemberItem is read twice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText,
                    m == null || m.getHomeMemberItem() == null ? null : m.getHomeMemberItem().getUserEmail());
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter value;

        public ClickListener setValue(com.ht.connected.home.mobile.presentation.home_auth_detail.HomeAuthDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because the pass only installs
            // it after setValue received a non-null presenter.
            this.value.onSaveClicked(view);
        }
    }
}
