/*
 * Binds an expandable group row of an IR remote list to four inputs: an expanded flag, a checked
 * flag, the row item and a presenter that receives clicks. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed, while bit 0x10 forces every view to refresh. Button
 * and icon visibility follow expanded, and the toggle's visibility follows checked. The label,
 * toggle state and a move-mode icon follow the item, and one trailing layout hides whenever the
 * row is expanded, checked or in MOVE_MODE.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;

import java.util.List;

public class ExpandableGroupItemBinding extends IrRemoteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag, mapped to their slots in the bindings array:
     * iv_icon lands in slot 12 and expand_handle in slot 13, just past the tagged views in slots 0
     * to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.expand_handle, 13);
    }
    // views
    private final LinearLayout mboundView2;
    private final TextView mboundView4;
    private final LinearLayout mboundView8;
    private final ImageView mboundView10;
    // listeners
    private PresenterClickListener mPresenterClickAndroidViewViewOnClickListener;
    private PresenterLongClickListener mPresenterLongClickAndroidViewViewOnLongClickListener;

    /**
     * One bit per input: 0x1 expanded, 0x2 remoteItem, 0x4 presenter, 0x8 checked and 0x10 a full
     * refresh. Masks such as 0x1b in executeBindings are unions of these bits. The starting value
     * of -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ExpandableGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree into an array of 14 views indexed by their binding slot, then
        // hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ExpandableGroupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ToggleButton) bindings[7]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        this.primaryButton.setTag(null);
        this.firstImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.card.setTag(null);
        this.contentFrame.setTag(null);
        this.indicator.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.iconTwo.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x10 alone is part of
                // every mask tested in executeBindings, so the individual input bits are not
                // needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setPresenter(com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 drives only the click and long-click listeners, so changing the presenter
            // leaves visibility and text untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x1 reaches the button visibility, the indicator and the trailing layout's
            // hidden state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x8 affects the toggle's visibility and the hidden state. The toggle's checked
            // state comes from remoteItem instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRemoteItem(IrRemoteItem RemoteItem) {
        this.remoteItem = RemoteItem;
        synchronized(this) {
            // Bit 0x2 refreshes the label, the toggle state, the move-mode icon, the child count
            // for the indicator and the hidden state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        BaseCommonGroupItem remoteItem = this.remoteItem;
        com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder presenter = this.presenter;
        boolean checked = this.checked;
        // Starts at 0, which is View.VISIBLE, so only the collapsed case below needs to assign
        // GONE.
        int expandedViewVISIBLEViewGONE = 0;
        boolean remoteItemModeTypeEqualsMOVEMODE = false;
        int remoteItemModeTypeEqualsMOVEMODEViewVISIBLEViewGONE = 0;
        java.lang.String remoteItemLabel = null;
        boolean remoteItemChecked = false;
        BaseCommonGroupItem.ListMode remoteItemModeType = null;
        int remoteItemBaseCommonChildItemSize = 0;
        int checkedViewVISIBLEViewGONE = 0;
        boolean expandedOrChecked = false;
        int hiddenViewGONEViewVISIBLE = 0;
        PresenterClickListener presenterClickAndroidViewViewOnClickListener = null;
        PresenterLongClickListener presenterLongClickAndroidViewViewOnLongClickListener = null;

        // Bits above 0x10 that are ORed into the local copy only mark which branch was taken. Of
        // these, only 0x80 and 0x8000 are tested again later in this method.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (expanded) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= expanded ? 0x400L : 0x200L;
            }
            // read expanded ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x11L) != 0 && !expanded) {
                // When expanded, the value keeps its initial VISIBLE.
                expandedViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                // With a null item the label stays null, the toggle state stays false and the mode
                // stays null, so the move-mode icon is hidden.
                if (remoteItem != null) {
                    // read remoteItem.label
                    remoteItemLabel = remoteItem.getLabel();
                    // read remoteItem.checked
                    remoteItemChecked = remoteItem.isChecked();
                    // read remoteItem.modeType
                    remoteItemModeType = remoteItem.getModeType();
                }
                // read remoteItem.modeType == MOVE_MODE
                remoteItemModeTypeEqualsMOVEMODE = remoteItemModeType == BaseCommonGroupItem.ListMode.MOVE_MODE;
                if (remoteItemModeTypeEqualsMOVEMODE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read remoteItem.modeType == MOVE_MODE ? View.VISIBLE : View.GONE
                remoteItemModeTypeEqualsMOVEMODEViewVISIBLEViewGONE = remoteItemModeTypeEqualsMOVEMODE ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // read remoteItem.baseCommonChildItem
            List<BaseCommonChildItem> remoteItemBaseCommonChildItem = null;
            if (remoteItem != null) {
                remoteItemBaseCommonChildItem = remoteItem.getBaseCommonChildItem();
            }
            // read remoteItem.baseCommonChildItem == null ? 0 : remoteItem.baseCommonChildItem.size()
            if (remoteItemBaseCommonChildItem != null) {
                // A null item or a null child list both give a size of 0. An item with three
                // children gives 3 to showExpandIcon.
                remoteItemBaseCommonChildItemSize = remoteItemBaseCommonChildItem.size();
            }
        }
        // With a null presenter both listener locals stay null, so the views below have their
        // listeners removed.
        if ((dirtyFlags & 0x14L) != 0 && presenter != null) {
            // read presenter::onClick
            if (mPresenterClickAndroidViewViewOnClickListener == null) {
                // The listener objects are created once per binding and rebound on each presenter
                // change rather than reallocated.
                mPresenterClickAndroidViewViewOnClickListener = new PresenterClickListener();
            }
            presenterClickAndroidViewViewOnClickListener = mPresenterClickAndroidViewViewOnClickListener.bind(presenter);
            // read presenter::onLongClick
            if (mPresenterLongClickAndroidViewViewOnLongClickListener == null) {
                mPresenterLongClickAndroidViewViewOnLongClickListener = new PresenterLongClickListener();
            }
            presenterLongClickAndroidViewViewOnLongClickListener = mPresenterLongClickAndroidViewViewOnLongClickListener.bind(presenter);
        }
        // Uses the binding's own checked flag, not remoteItem.isChecked().
        if ((dirtyFlags & 0x18L) != 0) {
            if (checked) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // read checked ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = checked ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0 && (dirtyFlags & 0x18L) != 0) {
            if (checked) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // expandedOrChecked short-circuits. When it is true the mode is not needed; when it is
        // false, bit 0x8000 triggers the mode check below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read expanded ? true : checked
            expandedOrChecked = expanded ? true : checked;
            if (expandedOrChecked) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // Reads the mode straight from the item again because remoteItemModeType is filled only
        // when bit 0x2 is set. For example, after only setChecked(false), with expanded false and
        // an item in MOVE_MODE, this still yields true.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read remoteItem.modeType == MOVE_MODE
            remoteItemModeTypeEqualsMOVEMODE = (remoteItem != null ? remoteItem.getModeType() : remoteItemModeType) == BaseCommonGroupItem.ListMode.MOVE_MODE;
            if ((dirtyFlags & 0x12L) != 0) {
                if (remoteItemModeTypeEqualsMOVEMODE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // hidden is expanded || checked || MOVE_MODE. Expanded false, checked false and a mode
        // other than MOVE_MODE give VISIBLE, while any one of the three being true gives GONE.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read (expanded || checked) ? true : modeType == MOVE_MODE
            boolean hidden = expandedOrChecked ? true : remoteItemModeTypeEqualsMOVEMODE;
            dirtyFlags |= hidden ? 0x40L : 0x20L;
            // read hidden ? View.GONE : View.VISIBLE
            hiddenViewGONEViewVISIBLE = hidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // The presenter's click listener is shared by the three buttons and the content frame;
        // only the content frame also gets long clicks.
        if ((dirtyFlags & 0x14L) != 0) {

            this.primaryButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.firstImageButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.secondImageButton.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.contentFrame.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.contentFrame.setOnLongClickListener(presenterLongClickAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Collapsing hides the primary button, the first image button and iconTwo. The second
            // image button's visibility is not set in this method.
            this.primaryButton.setVisibility(expandedViewVISIBLEViewGONE);
            this.firstImageButton.setVisibility(expandedViewVISIBLEViewGONE);
            // The inner layout takes clicks only while the row is expanded.
            this.mboundView2.setClickable(expanded);
            this.iconTwo.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs when expanded or the item changes, passing the child count computed above,
            // which is 0 when there is no item or list.
            BaseCommonGroupItem.showExpandIcon(this.indicator, expanded, remoteItemBaseCommonChildItemSize);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView10.setVisibility(remoteItemModeTypeEqualsMOVEMODEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, remoteItemLabel);
            // The toggle's checked state mirrors the item, while its visibility below follows the
            // binding's own checked flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, remoteItemChecked);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The mask includes the expanded, item and checked bits because hidden depends on all
            // three.
            this.mboundView8.setVisibility(hiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toggle.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder value;
        public PresenterClickListener bind(com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards every click, from any of the four views, to the presenter together with the
            // view that was clicked.
            this.value.onClick(view); 
        }
    }
    public static class PresenterLongClickListener implements android.view.View.OnLongClickListener{
        private com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder value;
        public PresenterLongClickListener bind(com.ht.connected.home.mobile.ui.ir.remote.IrRemoteViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The presenter's return value decides whether the long click is consumed.
            return this.value.onLongClick(view); 
        }
    }
}
