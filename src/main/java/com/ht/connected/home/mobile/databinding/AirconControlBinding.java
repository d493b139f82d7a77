/*
 * Binds the aircon control layout to an IrAirconV1DetailFragment so that nine of its views forward
 * clicks to the fragment's onControlClick. The constructor maps the view tree into a 16-slot
 * array, passes the typed views up to AirconSceneBinding and invalidates everything. setFragment
 * then sets bit 0 and requests a rebind. executeBindings snapshots and clears the dirty bits under
 * the object's lock. When either bit is set, it attaches one shared click handler aimed at the
 * current fragment, or clears the listeners when there is no fragment.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1.IrAirconV1DetailFragment;

public class AirconControlBinding extends AirconSceneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each layout id to its slot in the bindings array: slots 10 to 15 come from here, slot 0
     * is the root layout, and slots 1 to 9 have no entry here.
     */
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ll_root, 10);
        viewIds.put(R.id.ll_control, 11);
        viewIds.put(R.id.iv_fan_up, 12);
        viewIds.put(R.id.tv_fan, 13);
        viewIds.put(R.id.iv_fan_down, 14);
        viewIds.put(R.id.ll_temp, 15);
    }

    // Bit 0: fragment changed; bit 1: all bindings invalidated.
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public AirconControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, one past the highest index read (15), so every cast in the private
        // constructor reads a slot that exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private AirconControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in index order;
        // swapping two views of the same type would still compile but wire the wrong widget.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // -1 sets every bit, and invalidateAll below replaces it with 2.
        this.dirtyFlags = -1;
        // Resets the tag on each view that executeBindings wires, and on the root layout and
        // labels below.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconFive.setTag(null);
        this.iconSix.setTag(null);
        this.iconSeven.setTag(null);
        this.rowTwo.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Sets bit 1 and schedules a pass, so the listeners are set on the first pass even if
        // setFragment is never called; with no fragment they are set to null.
        invalidateAll();
    }

    /**
     * Created on the first pass that has a fragment, then reused and retargeted on each later
     * pass.
     */
    private AirconControlClickHandler clickHandler;

    @Override
    public void setFragment(IrAirconV1DetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // OR keeps bit 1 if a full invalidation is still pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs after this point sets its bit
            // again and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IrAirconV1DetailFragment fragment = this.fragment;

        AirconControlClickHandler fragmentOnControlClickAndroidViewViewOnClickListener = null;
        // Mask 3 covers both bits. For example, flags 2 after invalidateAll gives 2 & 3 = 2, so
        // the views are rebound even though the fragment did not change.
        boolean hasFragment = ((dirtyFlags & 3) != 0) && fragment != null;

        if ((dirtyFlags & 3) != 0) {
            if (hasFragment) {
                if (clickHandler == null) {
                    clickHandler = new AirconControlClickHandler();
                }
                // For a non-null fragment setTarget returns the handler itself, so all nine views
                // share one listener instance.
                fragmentOnControlClickAndroidViewViewOnClickListener = clickHandler.setTarget(fragment);
            }
        }

        if ((dirtyFlags & 3) != 0) {

            // With no fragment the variable stays null, and these calls remove any earlier
            // listener.
            this.iconOne.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.iconTwo.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.iconFive.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.iconSix.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.iconSeven.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.rowTwo.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.labelTwo.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.labelThree.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
            this.labelFour.setOnClickListener(fragmentOnControlClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: this drops bit 0, and bit 1 alone is enough to rebind
            // everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public static class AirconControlClickHandler implements android.view.View.OnClickListener {
        private IrAirconV1DetailFragment target;

        public AirconControlClickHandler setTarget(IrAirconV1DetailFragment target) {
            this.target = target;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (target == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reads the target at click time, so retargeting the shared handler redirects clicks
            // on all nine views at once.
            this.target.onControlClick(view);
        }
    }
}
