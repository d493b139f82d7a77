/*
 * Connects the email authentication layout to an EmailAuthFragment presenter. setPresenter stores
 * the presenter, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes those bits under the binding's lock. When either bit is set, it
 * hands secondText a cached listener pointed at the current presenter, or null when there is none.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds the email-auth layout. Clicks on secondText go to the presenter's onClick.
 */
public class FragEmailAuthBindingImpl extends EmailAuthBinding {
    /**
     * No included layouts, so mapBindings collects only tagged views and the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the views with these ids. Slot 0 is the root and slot 1 a view found
        // by tag.
        sViewsWithIds.put(R.id.tv_complete, 2);
        sViewsWithIds.put(R.id.tv_email_check, 3);
    }
    /**
     * The root from slot 0, held here because the super call does not take it.
     */
    private final RelativeLayout rootLayout;
    /**
     * Created on the first bind that has a presenter, and reused after that.
     */
    private EmailAuthClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public FragEmailAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragEmailAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes slots in the order 2, 1, 3. This follows the parent's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first pass so the click listener is set even without a presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 1 alone passes the 0x3 test, so all bindings rerun.
            mDirtyFlags = 0x2L;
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
    public void setPresenter(com.ht.connected.home.mobile.presentation.email_auth.EmailAuthFragment Presenter) {
        // Written before the flag is set, so the pass the flag schedules reads the new presenter.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports field id 5 to property-change callbacks before the rebind is requested.
        notifyPropertyChanged(5);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock. A setter that runs mid-binding marks itself
            // dirty again for another pass.
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one presenter even if setPresenter runs
        // meanwhile.
        com.ht.connected.home.mobile.presentation.email_auth.EmailAuthFragment presenter = mPresenter;
        EmailAuthClickListener PresenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // No presenter leaves the listener null, which removes secondText's click handler.
                if (presenter != null) {
                    // read presenter::onClick
                    PresenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new EmailAuthClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).withPresenter(presenter));
                }
                // Same mask as the outer test, so the listener, null or not, is applied whenever
                // the block runs.
                if ((dirtyFlags & 0x3L) != 0) {

                    // A non-null listener also makes secondText clickable, as
                    // View.setOnClickListener does.
                    this.secondText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
                }
        }
    }
    /**
     * One listener instance is cached and reused. withPresenter only replaces its target.
     */
    public static class EmailAuthClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks go to; replaced on each bind that has a presenter.
         */
        private com.ht.connected.home.mobile.presentation.email_auth.EmailAuthFragment value;
        public EmailAuthClickListener withPresenter(com.ht.connected.home.mobile.presentation.email_auth.EmailAuthFragment value) {
            this.value = value;
            // Returns null for a null target, so no targetless listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only after a non-null target was stored.
            this.value.onClick(view); 
        }
    }
    // bit 0: presenter changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
