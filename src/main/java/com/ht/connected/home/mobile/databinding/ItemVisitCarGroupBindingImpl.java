/*
 * Binds one visit-car row. A VisitCarItem supplies the car number and the child count, the
 * expanded and selected fields decide the action button, expand indicator and rootLayout
 * visibility, and a VisitCarViewHolder receives clicks and long clicks. Setters store a value, OR
 * in a bit and call requestRebind. executeBindings takes and clears the bits, computes each value
 * under its mask, and then writes the views under the same masks. Bits 0x40 to 0x800 are set only
 * on the local copy, to carry branch choices within one pass.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCar;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.viewholder.VisitCarViewHolder;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;

import java.util.List;

/**
 * Binds one visit-car row. Setters only store a value and set a dirty bit; views are written
 * later, in executeBindings, and only for the bits set there.
 */
public class ItemVisitCarGroupBindingImpl extends VisitCarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array from mapBindings. All slots must
        // stay below 11, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are found by id rather than by tag, which is why the constructor clears no
        // tags for them.
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.expand_handle, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private ClickHandler clickHandler;
    @Nullable
    private LongClickHandler longClickHandler;
    // dirty flags: 0x1 expanded, 0x2 item, 0x8 presenter, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public ItemVisitCarGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count. The other constructor reads slots 0 to 10, so a new view needs a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parameter order of VisitCarItemBinding's constructor. Slot 5 is
     * not passed up and is kept here as rootLayout.
     */
    private ItemVisitCarGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.reservationText.setTag(null);
        this.imageButton.setTag(null);
        this.cardContainer.setTag(null);
        this.frameLayout.setTag(null);
        this.expandLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // setRootTag tags the root so this binding can be found from the view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes every view even if no setter has
        // run.
        invalidateAll();
    }

    /**
     * Bit 0x8 makes executeBindings replace all click listeners. A null presenter clears them.
     */
    @Override
    public void setPresenter(@Nullable VisitCarViewHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
            // Bit 0x1 reaches the action button's visibility, linearLayout's clickability, the
            // expand indicator and rootLayout's visibility.
            this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable VisitCarItem Item) {
            // Bit 0x2 refreshes the car number text and the child count given to the expand
            // indicator.
            this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        // 0x20 is in every mask that executeBindings tests (0x21, 0x22, 0x23, 0x25, 0x27, 0x28),
        // so this single bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Executes Binding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A setter that runs during the pass sets a
        // fresh bit and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once. A later setter call is picked up by the next pass.
        boolean expanded = mExpanded;
        VisitCarItem item = mItem;
        boolean selected = mSelected;
        VisitCarViewHolder presenter = mPresenter;

        // the action button is only shown while expanded
        int actionButtonVisibility;
        // Visibility becomes GONE only when bit 0x1 or 0x20 is set and expanded is false. It is
        // applied only under that same 0x21 test below.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (expanded) {
                    // Bits 0x100 and above exist only in this local copy and are never written
                    // back. 0x100 marks a collapsed row for the selection check below.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= expanded ? 0x800L : 0x400L;
            }
            // Example: setExpanded(false) alone gives 0x1. Since 0x1 & 0x21 is nonzero and
            // expanded is false, the result is GONE. With only 0x2 set, 0x27 matches but 0x21 does
            // not, so the VISIBLE result is never applied.
            if ((dirtyFlags & 0x21L) != 0 && !expanded) {
                actionButtonVisibility = View.GONE;
            } else {
                actionButtonVisibility = View.VISIBLE;
            }
        } else {
            actionButtonVisibility = View.VISIBLE;
        }

        int itemGetBaseCommonChildItemSize;
        java.lang.String itemVisitCarCarNo;
        // The car number is read only on an item change (0x22). setText runs under the same mask,
        // so the null from other paths is never applied.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                VisitCar itemGetVisitCar;
                if (item != null) {
                    itemGetVisitCar = item.getVisitCar();
                } else {
                    itemGetVisitCar = null;
                }
                if (itemGetVisitCar != null) {
                    // read item.getVisitCar().getCarNo()
                    itemVisitCarCarNo = itemGetVisitCar.getCarNo();
                } else {
                    itemVisitCarCarNo = null;
                }
            } else {
                itemVisitCarCarNo = null;
            }
            List<BaseCommonChildItem> itemGetBaseCommonChildItem;
            if (item != null) {
                // The child list is read on any 0x23 match, so an expanded change also passes the
                // current count to the indicator.
                itemGetBaseCommonChildItem = item.getBaseCommonChildItem();
            } else {
                itemGetBaseCommonChildItem = null;
            }
            // read item.getBaseCommonChildItem()!=null ? item.getBaseCommonChildItem().size() : 0
            itemGetBaseCommonChildItemSize = itemGetBaseCommonChildItem != null ? itemGetBaseCommonChildItem.size() : 0;
        } else {
            itemGetBaseCommonChildItemSize = 0;
            itemVisitCarCarNo = null;
        }

        LongClickHandler presenterAndroidViewViewOnLongClickListenerPresenterOnLongClick;
        ClickHandler presenterOnClickListener;
        // Listeners are rebuilt only on a presenter change (0x8) or a full invalidate. With a null
        // presenter both stay null, and the setters below clear the old ones.
        if ((dirtyFlags & 0x28L) != 0 && presenter != null) {
            // One handler of each kind is created lazily and then reused. withListener only swaps
            // the target, so rebinding a recycled row allocates no new handler.
            ClickHandler handler = clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                clickHandler = handler;
            }
            // withListener returns the handler itself here, because presenter is non-null in this
            // branch.
            presenterOnClickListener = handler.withListener(presenter);
            LongClickHandler longHandler = longClickHandler;
            if (longHandler == null) {
                longHandler = new LongClickHandler();
                longClickHandler = longHandler;
            }
            presenterAndroidViewViewOnLongClickListenerPresenterOnLongClick = longHandler.withListener(presenter);
        } else {
            presenterOnClickListener = null;
            presenterAndroidViewViewOnLongClickListenerPresenterOnLongClick = null;
        }

        // 0x100 is set only when expanded is false, so selection only decides visibility for a
        // collapsed row.
        long selectedDirtyFlags = dirtyFlags & 0x100L;
        int selectedVisibility;
        if (selectedDirtyFlags != 0) {
            if (selectedDirtyFlags != 0) {
                dirtyFlags |= selected ? 0x80L : 0x40L;
            }
            if (!selected) {
                selectedVisibility = View.GONE;
            } else {
                selectedVisibility = View.VISIBLE;
            }
        } else {
            selectedVisibility = View.VISIBLE;
        }

        // the layout is hidden while expanded, otherwise it follows the selection
        long rootLayoutDirtyFlags = dirtyFlags & 0x25L;
        // Expanded gives GONE. Collapsed and not selected gives GONE. Collapsed and selected gives
        // VISIBLE.
        int rootLayoutVisibility = rootLayoutDirtyFlags != 0 ? expanded ? View.GONE : selectedVisibility : View.VISIBLE;

        if ((dirtyFlags & 0x28L) != 0) {
            // One click handler serves reservationText, imageButton and frameLayout and passes the
            // clicked view to the presenter. Only frameLayout gets the long-click handler.
            this.reservationText.setOnClickListener(presenterOnClickListener);
            this.imageButton.setOnClickListener(presenterOnClickListener);
            this.frameLayout.setOnClickListener(presenterOnClickListener);
            this.frameLayout.setOnLongClickListener(presenterAndroidViewViewOnLongClickListenerPresenterOnLongClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.reservationText.setVisibility(actionButtonVisibility);
            // linearLayout accepts clicks only while the row is expanded.
            this.linearLayout.setClickable(expanded);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs on an expanded change or an item change, because the indicator depends on both
            // the state and the child count.
            BaseCommonGroupItem.showExpandIcon(this.expandLayout, expanded, itemGetBaseCommonChildItemSize);
        }
        // rootLayout is written only on a 0x25 match, so an item or presenter change alone leaves
        // its visibility unchanged.
        if (rootLayoutDirtyFlags != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // When the item or its VisitCar is null, null is passed to setText for titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemVisitCarCarNo);
        }
    }
    // Listener Stub Implementations

    public static class ClickHandler implements android.view.View.OnClickListener {
        private VisitCarViewHolder listener;
        /**
         * Retargets the shared handler on each presenter pass. A null listener returns null, so
         * the views get no handler.
         */
        public ClickHandler withListener(VisitCarViewHolder listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this class the handler is attached only when withListener returned it for a
            // non-null presenter, so listener is set when a click arrives.
            this.listener.onClick(view);
        }
    }
    /**
     * Returns the presenter's onLongClick result unchanged, so the presenter decides whether the
     * long click is consumed.
     */
    public static class LongClickHandler implements android.view.View.OnLongClickListener {
        private VisitCarViewHolder listener;
        public LongClickHandler withListener(VisitCarViewHolder listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            return this.listener.onLongClick(view);
        }
    }
}
