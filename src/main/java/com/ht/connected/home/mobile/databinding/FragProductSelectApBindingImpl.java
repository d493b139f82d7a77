/*
 * Connects this layout to a ProductResistStep2Presenter so that clicks on labelOne and labelFive
 * reach its onClick. The constructor maps nine slots, passes eight views to
 * ProductResistStep2Binding, keeps the root and schedules the first pass; setStep2Model stores the
 * presenter, marks 0x1 and asks for another. executeBindings snapshots the flags, reuses one
 * PresenterClickListener bound to the current presenter, and installs it, or null, on both labels.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds a ProductResistStep2Presenter as the click handler of tvTry and tvWifiAddress. Bit 0x1
 * marks a new model and bit 0x2 marks a full invalidation.
 */
public class FragProductSelectApBindingImpl extends ProductResistStep2Binding {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the 9-entry bindings array. Slots 1 and 2 (tvWifiAddress and
        // tvTry) are found by tag instead, so their tags are cleared after mapping.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_guide1, 4);
        sViewsWithIds.put(R.id.tv_guide2, 5);
        sViewsWithIds.put(R.id.et_input_password, 6);
        sViewsWithIds.put(R.id.tv_password_guide, 7);
        sViewsWithIds.put(R.id.tv_wifi_guide, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private PresenterClickListener mPresenterListener;

    /**
     * Starts with every bit set, so a binding is reported as pending until the first rebind clears
     * the flags.
     */
    private long mDirtyFlags = -1L;

    public FragProductSelectApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, two tag-found text views at 1 and 2, and six ids from the
        // table at 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragProductSelectApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; slot 6 is the only
        // EditText, and a mismatch with the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // labelOne and labelFive lose their marker tags like the root, as the tag-found views that
        // later receive the click listener.
        this.labelOne.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        // Must come last, because the scheduled pass writes listeners to labelOne and labelFive,
        // which the super call assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; the mask 0x3 in executeBindings() still picks it up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the word, and again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setStep2Model(com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter Step2Model) {
        this.step2Model = Step2Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 5 before the rebind installs the listener for the
        // new presenter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during the rebind
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one presenter for the whole pass.
        com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter step2Model = this.step2Model;

        PresenterClickListener presenterStep2ModelOnClickAndroidViewViewOnClickListener = null;
        // A null presenter leaves the listener null, which removes the handlers from both text
        // views.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (step2Model != null) {
                    // Created on the first non-null presenter and reused afterwards, so both
                    // labels share one instance on every pass that has a presenter.
                    if (mPresenterListener == null) {
                        mPresenterListener = new PresenterClickListener();
                    }
                    // For example, with presenter p, bind(p) stores p and returns the same
                    // listener, and both labels are then given it.
                    presenterStep2ModelOnClickAndroidViewViewOnClickListener = mPresenterListener.bind(step2Model);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.labelOne.setOnClickListener(presenterStep2ModelOnClickAndroidViewViewOnClickListener);
            this.labelFive.setOnClickListener(presenterStep2ModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        private com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter value;
        public PresenterClickListener bind(com.ht.connected.home.mobile.presentation.product_resist.step.step2.ProductResistStep2Presenter value) {
            this.value = value;
            // A null target yields null, so no listener is installed that would dereference it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, since bind returns null for a
            // null presenter.
            this.value.onClick(view); 
        }
    }
}
