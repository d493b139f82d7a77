/*
 * Binds one automation list row. Each setter stores the item, the presenter or one of three
 * boolean fields, ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings later
 * snapshots and clears those bits and writes only the views whose mask they hit. Bit 0x1 tracks
 * the item and 0x10 the presenter. Bits 0x2, 0x4 and 0x8 track the booleans read as select mode,
 * power-container state and content state, and 0x20 is a full invalidation that every mask
 * includes. Click and long-click wrappers are created once, cached, and re-pointed at the current
 * presenter on each rebind; they forward view events to it.
 */
package com.ht.connected.home.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.list.item.child.BaseCommonChildItem;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.holder.AutomationItemHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ScenarioV2Entity;

import java.util.List;

public class ItemAutomationGroupBindingImpl extends AutomationItemBinding {

    /**
     * No included layouts, so only the id table below feeds mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 56 of the 57-entry bindings array; slots 0 to 16 are not listed
     * and are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Container and icon views held only by this class, taken from slots 2, 3, 4, 10 and 13 in the
     * constructor.
     */
    private final LinearLayout llExtraContainer;
    private final LinearLayout llThenContainer;
    private final LinearLayout llContentContainer;
    private final LinearLayout llIfContainer;
    private final ImageView ivActionIcon;
    /**
     * Listener wrappers created lazily in executeBindings and kept across rebinds, so each view
     * keeps the same listener object while only its presenter changes.
     */
    private AutomationClickListener mOnClickListener;
    private AutomationLongClickListener mOnLongClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move_handle, 17);
        sViewsWithIds.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.ll_if, 19);
        sViewsWithIds.put(R.id.iv_if_icon_1, 20);
        sViewsWithIds.put(R.id.iv_if_icon_2, 21);
        sViewsWithIds.put(R.id.iv_if_icon_3, 22);
        sViewsWithIds.put(R.id.iv_if_icon_4, 23);
        sViewsWithIds.put(R.id.iv_if_icon_5, 24);
        sViewsWithIds.put(R.id.ll_then, 25);
        sViewsWithIds.put(R.id.iv_then_icon_1, 26);
        sViewsWithIds.put(R.id.iv_then_icon_2, 27);
        sViewsWithIds.put(R.id.iv_then_icon_3, 28);
        sViewsWithIds.put(R.id.iv_then_icon_4, 29);
        sViewsWithIds.put(R.id.iv_then_icon_5, 30);
        sViewsWithIds.put(R.id.iv_then_icon_6, 31);
        sViewsWithIds.put(R.id.iv_then_icon_7, 32);
        sViewsWithIds.put(R.id.iv_then_icon_8, 33);
        sViewsWithIds.put(R.id.iv_then_icon_9, 34);
        sViewsWithIds.put(R.id.iv_then_icon_10, 35);
        sViewsWithIds.put(R.id.iv_then_icon_11, 36);
        sViewsWithIds.put(R.id.iv_then_icon_12, 37);
        sViewsWithIds.put(R.id.iv_then_icon_13, 38);
        sViewsWithIds.put(R.id.iv_then_icon_14, 39);
        sViewsWithIds.put(R.id.iv_then_icon_15, 40);
        sViewsWithIds.put(R.id.iv_then_icon_16, 41);
        sViewsWithIds.put(R.id.iv_then_icon_17, 42);
        sViewsWithIds.put(R.id.iv_then_icon_18, 43);
        sViewsWithIds.put(R.id.iv_then_icon_19, 44);
        sViewsWithIds.put(R.id.iv_then_icon_20, 45);
        sViewsWithIds.put(R.id.iv_then_icon_21, 46);
        sViewsWithIds.put(R.id.iv_then_icon_22, 47);
        sViewsWithIds.put(R.id.iv_then_icon_23, 48);
        sViewsWithIds.put(R.id.iv_then_icon_24, 49);
        sViewsWithIds.put(R.id.iv_then_icon_25, 50);
        sViewsWithIds.put(R.id.iv_then_icon_26, 51);
        sViewsWithIds.put(R.id.iv_then_icon_27, 52);
        sViewsWithIds.put(R.id.iv_then_icon_28, 53);
        sViewsWithIds.put(R.id.iv_then_icon_29, 54);
        sViewsWithIds.put(R.id.iv_then_icon_30, 55);
        sViewsWithIds.put(R.id.expand_handle, 56);
    }

    public ItemAutomationGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view into 57 slots using the id table, and the array goes
        // to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 57, sIncludes, sViewsWithIds));
    }

    private ItemAutomationGroupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the indexes are not sequential;
        // a local field count of 0 means no observable fields are watched.
        super(bindingComponent, view, 0
                , (Button) bindings[11]
                , (ImageButton) bindings[14]
                , (ImageButton) bindings[9]
                , (CardView) bindings[0]
                , (FrameLayout) bindings[1]
                , (View) bindings[56]
                , (ExpandableItemIndicator) bindings[16]
                , (ImageView) bindings[7]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[24]
                , (ImageView) bindings[5]
                , (ImageView) bindings[26]
                , (ImageView) bindings[35]
                , (ImageView) bindings[36]
                , (ImageView) bindings[37]
                , (ImageView) bindings[38]
                , (ImageView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[41]
                , (ImageView) bindings[42]
                , (ImageView) bindings[43]
                , (ImageView) bindings[44]
                , (ImageView) bindings[27]
                , (ImageView) bindings[45]
                , (ImageView) bindings[46]
                , (ImageView) bindings[47]
                , (ImageView) bindings[48]
                , (ImageView) bindings[49]
                , (ImageView) bindings[50]
                , (ImageView) bindings[51]
                , (ImageView) bindings[52]
                , (ImageView) bindings[53]
                , (ImageView) bindings[54]
                , (ImageView) bindings[28]
                , (ImageView) bindings[55]
                , (ImageView) bindings[29]
                , (ImageView) bindings[30]
                , (ImageView) bindings[31]
                , (ImageView) bindings[32]
                , (ImageView) bindings[33]
                , (ImageView) bindings[34]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[25]
                , (ImageView) bindings[17]
                , (ToggleButton) bindings[12]
                , (ImageButton) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        // Clears the binding tags that mapBindings used to find these views.
        button.setTag(null);
        imageButton1.setTag(null);
        imageButton2.setTag(null);
        cardView.setTag(null);
        frameLayout.setTag(null);
        expandableItemIndicator.setTag(null);
        imageView1.setTag(null);
        imageView7.setTag(null);
        llIfContainer = (LinearLayout) bindings[10];
        llIfContainer.setTag(null);
        llThenContainer = (LinearLayout) bindings[13];
        llThenContainer.setTag(null);
        ivActionIcon = (ImageView) bindings[2];
        ivActionIcon.setTag(null);
        llContentContainer = (LinearLayout) bindings[3];
        llContentContainer.setTag(null);
        llExtraContainer = (LinearLayout) bindings[4];
        llExtraContainer.setTag(null);
        toggleButton.setTag(null);
        imageButton3.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);

        // Marks the root view with this binding; invalidateAll then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPresenter(AutomationItemHolder presenter) {
        // Marks bit 0x10, which reaches the listener masks 0x30 and 0x34, so the wrappers are
        // re-pointed at the new presenter.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x00000010L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Writes the field that executeBindings reads as isShowPowerContainer and marks its bit
        // 0x4, so only views under masks 0x24 and 0x34 are redone.
        this.hidden = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x00000004L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Writes the field read as isShowContent and marks bit 0x8, which drives masks 0x28, 0x29,
        // 0x2a and 0x2b.
        this.expanded = selected;
        synchronized (this) {
            mDirtyFlags |= 0x00000008L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHidden(boolean hidden) {
        // Writes the field read as isSelectMode and marks bit 0x2, which drives the toggle
        // visibility (0x22) and the if/then containers (0x2a).
        this.selected = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setItem(AutomationItem item) {
        // Marks bit 0x1, which refreshes the label, check state and power drawable (0x21) and the
        // expand indicator (0x29).
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x00000001L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter running during this bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are copied into locals once, so every branch below works from the same values.
        AutomationItem itemClone = item;

        boolean isSelectMode = selected;
        boolean isShowPowerContainer = hidden;
        boolean isShowContent = expanded;
        AutomationItemHolder presenterClone = presenter;

        // Defaults used when the item is null: no label, unchecked, and a child count of 0.
        boolean powerOfChecked = false;
        String labelText = null;
        Drawable powerOfDrawable = null;
        int totalSize = 0;

        // Item or content changes need the child count for the expand icon; only item changes
        // (0x21) need the label, check state and power drawable.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                boolean isActive = false;
                ScenarioV2Entity powerDetailEntity = null;

                if (itemClone != null) {
                    labelText = itemClone.getLabel();
                    powerOfChecked = itemClone.isChecked();
                    powerDetailEntity = itemClone.getScenarioEntity();
                }

                // With no item or no scenario entity, isActive stays false and the power-off
                // drawable is chosen; an active entity selects the power-on drawable, resolved
                // against imageButton3's context.
                if (powerDetailEntity != null)
                    isActive = powerDetailEntity.isActive();

                if ((dirtyFlags & 0x21L) != 0)
                    dirtyFlags |= isActive ? 0x00000800L : 0x00000400L;

                powerOfDrawable = AppCompatResources.getDrawable(imageButton3.getContext(),
                        isActive ? R.drawable.iot_slot_btn_power_on
                        : R.drawable.iot_slot_btn_power_off);
            }

            List<BaseCommonChildItem> baseCommonChildItem = null;
            if (itemClone != null)
                baseCommonChildItem = itemClone.getBaseCommonChildItem();

            // A null item or child list leaves totalSize at 0.
            if (baseCommonChildItem != null)
                totalSize = baseCommonChildItem.size();
        }

        int toggleButtonVisibility = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (isSelectMode) {
                    dirtyFlags |= 0x00080000L;
                } else {
                    dirtyFlags |= 0x00040000L;
                }
            }

            // Computed from the unmodified select flag, before the content state overrides
            // isSelectMode further down, so the toggle shows only in real select mode.
            toggleButtonVisibility = isSelectMode ? View.VISIBLE : View.GONE;
        }

        int actionIconVisibility = 0;
        int textColor1 = 0;
        int powerOfTextColor = 0;
        Drawable statusIcon = null;
        Drawable arrowIcon = null;
        Drawable nowButtonDrawable = null;
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (isShowPowerContainer) {
                    dirtyFlags |= 0x00000200L;
                    dirtyFlags |= 0x00002000L;
                    dirtyFlags |= 0x00200000L;
                    dirtyFlags |= 0x00800000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x00000100L;
                    dirtyFlags |= 0x00001000L;
                    dirtyFlags |= 0x00100000L;
                    dirtyFlags |= 0x00400000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Bit 0x200000000 records that the power container is shown; a later step reads it to
            // attach the click listener to the now button even when the presenter bit is clean.
            if ((dirtyFlags & 0x34L) != 0) {
                if (isShowPowerContainer) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // With the power container shown, the action icon is gone, both texts turn white and
            // the active icons are used; otherwise the icon shows, the text is light green and the
            // dim icons are used.
            if ((dirtyFlags & 0x24L) != 0) {
                actionIconVisibility = isShowPowerContainer ? View.GONE : View.VISIBLE;
                powerOfTextColor = isShowPowerContainer ? getColorFromResource(textView2, R.color.color_text_white)
                        : getColorFromResource(textView2, R.color.color_text_light_green);
                statusIcon = isShowPowerContainer
                        ? AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.common_icon_slot_scenario_active)
                        : AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.common_icon_slot_scenario_dim);
                textColor1 = isShowPowerContainer ? getColorFromResource(textView1, R.color.color_text_white)
                        : getColorFromResource(textView1, R.color.color_text_light_green);
                arrowIcon = AppCompatResources.getDrawable(imageView1.getContext(),
                        isShowPowerContainer ? R.drawable.common_icon_arrow_automation_activity
                        : R.drawable.common_icon_arrow_automation_dim);
                nowButtonDrawable = AppCompatResources.getDrawable(imageButton1.getContext(),
                        isShowPowerContainer ? R.drawable.selector_scenario_slot_btn_now_on
                        : R.drawable.scenario_slot_btn_now_off);
            }
        }

        int imageButton2Visibility = 0;
        int extraContainerVisibility = 0;
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (isShowContent) {
                    dirtyFlags |= 0x00000080L;
                    dirtyFlags |= 0x08000000L;
                } else {
                    dirtyFlags |= 0x00000040L;
                    dirtyFlags |= 0x04000000L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (isShowContent) {
                    dirtyFlags |= 0x00020000L;
                } else {
                    dirtyFlags |= 0x00010000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // imageButton2 is hidden while the content flag is on, and shown otherwise.
                imageButton2Visibility = isShowContent ? View.GONE : View.VISIBLE;
                extraContainerVisibility = isShowContent ? View.VISIBLE : View.GONE;
            }
        }

        AutomationLongClickListener longClickListenerValue = null;
        AutomationClickListener clickListenerValue = null;
        // Listeners are rebuilt only on a presenter change or full invalidation; with a null
        // presenter both values stay null and the views below lose their listeners.
        if ((dirtyFlags & 0x30L) != 0 && presenterClone != null) {
            AutomationLongClickListener longClickListener = mOnLongClickListener;
            if (longClickListener == null) {
                longClickListener = new AutomationLongClickListener();
                mOnLongClickListener = longClickListener;
            }
            longClickListenerValue = longClickListener.setValue(presenterClone);

            AutomationClickListener clickListener = mOnClickListener;
            if (clickListener == null) {
                clickListener = new AutomationClickListener();
                mOnClickListener = clickListener;
            }
            clickListenerValue = clickListener.setValue(presenterClone);
        }
        if ((dirtyFlags & 0x10000L) != 0 && (dirtyFlags & 0x22L) != 0) {
            if (isSelectMode) {
                dirtyFlags |= 0x00080000L;
            } else {
                dirtyFlags |= 0x00040000L;
            }
        }
        // Example: setExpanded(true) alone dirties only bit 0x4, so the block above is skipped,
        // but this step still fetches the presenter's click wrapper so the now button gets a
        // listener.
        if ((dirtyFlags & 0x200000000L) != 0 && presenterClone != null) {
            AutomationClickListener clickListener = mOnClickListener;
            if (clickListener == null) {
                clickListener = new AutomationClickListener();
                mOnClickListener = clickListener;
            }
            clickListenerValue = clickListener.setValue(presenterClone);
        }

        int ifContainerVisibility = 0;
        int thenContainerVisibility = 0;
        if ((dirtyFlags & 0x2aL) != 0) {
            // the content state also counts as select mode for the containers below
            if (isShowContent) {
                isSelectMode = true;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (isSelectMode) {
                    dirtyFlags |= 0x00008000L;
                    dirtyFlags |= 0x02000000L;
                } else {
                    dirtyFlags |= 0x00004000L;
                    dirtyFlags |= 0x01000000L;
                }
            }

            // Example: select off and content on makes the if-container visible and the
            // then-container gone; select and content both off gives the reverse.
            ifContainerVisibility = isSelectMode ? View.VISIBLE : View.GONE;
            thenContainerVisibility = isSelectMode ? View.GONE : View.VISIBLE;
        }

        // the "now" button only reacts to clicks while the power container is shown
        AutomationClickListener nowClickListenerValue = (dirtyFlags & 0x34L) != 0
                ? isShowPowerContainer ? clickListenerValue : null : null;

        // All these views share one click wrapper that passes the clicked view to
        // presenter.onClick; only the frame also gets the long-click wrapper.
        if ((dirtyFlags & 0x30L) != 0) {
            button.setOnClickListener(clickListenerValue);

            imageButton2.setOnClickListener(clickListenerValue);

            frameLayout.setOnClickListener(clickListenerValue);

            frameLayout.setOnLongClickListener(longClickListenerValue);

            imageButton3.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            imageButton1.setOnClickListener(nowClickListenerValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(imageButton1, nowButtonDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageView1, arrowIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageView7, statusIcon);
            ivActionIcon.setVisibility(actionIconVisibility);
            textView1.setTextColor(textColor1);
            textView2.setTextColor(powerOfTextColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            imageButton2.setVisibility(imageButton2Visibility);
            // The content container accepts clicks only while the content state is on.
            llContentContainer.setClickable(isShowContent);
            llExtraContainer.setVisibility(extraContainerVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The indicator receives the content state and the child count, which is 0 for a null
            // item.
            BaseCommonGroupItem.showExpandIcon(expandableItemIndicator, isShowContent, totalSize);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            llIfContainer.setVisibility(ifContainerVisibility);
            llThenContainer.setVisibility(thenContainerVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Applies the values gathered under 0x21; a null item clears the text and unchecks the
            // toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(toggleButton, powerOfChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(imageButton3, powerOfDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView2, labelText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            toggleButton.setVisibility(toggleButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 from invalidateAll, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 0x20 is part of every mask, the next bind recomputes
            // every view.
            mDirtyFlags = 0x00000020L;
        }
        requestRebind();
    }

    /**
     * Reusable click wrapper; setValue re-points it and returns null for a null presenter, so the
     * view gets no listener rather than one holding a null presenter.
     */
    public static class AutomationClickListener implements View.OnClickListener {
        private AutomationItemHolder mPresenter;

        public AutomationClickListener setValue(AutomationItemHolder presenter) {
            this.mPresenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mPresenter.onClick(view);
        }
    }

    /**
     * Same pattern for long clicks; the presenter's return value decides whether Android treats
     * the long click as consumed.
     */
    public static class AutomationLongClickListener implements View.OnLongClickListener {
        private AutomationItemHolder mPresenter;

        public AutomationLongClickListener setValue(AutomationItemHolder presenter) {
            this.mPresenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public boolean onLongClick(View view) {
            return mPresenter.onLongClick(view);
        }
    }
}
