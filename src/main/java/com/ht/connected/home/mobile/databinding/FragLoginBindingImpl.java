/*
 * Binds the login layout. mapBindings collects eleven views, the constructor hands ten of them to
 * FragLoginBinding and keeps the root, and invalidateAll marks a full rebind. setLoginModel stores
 * the fragment, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, if either bit was set, gives iconOne, iconTwo and labelThree to labelFive
 * one shared PresenterClickListener that forwards to the fragment's onClick. The two inputs, the
 * scroll view, labelOne and labelTwo receive no listener here.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;

/**
 * Binds a LoginFragment as the click handler of two icons and three labels. Dirty bit 0x1 marks a
 * new login model and 0x2 marks a full invalidation.
 */
public class FragLoginBindingImpl extends FragLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the 11-entry bindings array. Slots 1 to 5 are
        // not listed here; they are found by tag, so their tags are cleared once the views are
        // mapped.
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv_app_title, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_email_error, 9);
        sViewsWithIds.put(R.id.et_pw, 10);
    }
    // views
    private final RelativeLayout mboundView0;
    // variables
    private PresenterClickListener mPresenterListener;

    /**
     * All bits start set, so hasPendingBindings() reports true before the first executeBindings()
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root; the private overload does the casting from the mapped
     * array.
     */
    public FragLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 sizes the array for slots 0 through 10, 10 being the highest slot in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. firstInput is slot 8 (et_email), secondInput
        // slot 10 (et_pw), labelOne slot 7 (tv_app_title) and labelTwo slot 9 (tv_email_error).
        // labelThree is slot 4 and labelFour slot 3, so any change to the layout's slots must be
        // matched here by hand.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings() tests the mask 0x3, which
                // covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLoginModel(com.ht.connected.home.mobile.presentation.login.LoginFragment LoginModel) {
        this.loginModel = LoginModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is reported on every call; there is no equality check, so setting the same
        // fragment again still raises the bit and schedules a pass.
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
        // Copied to a local once, so the whole pass sees one fragment even if setLoginModel runs
        // meanwhile.
        com.ht.connected.home.mobile.presentation.login.LoginFragment loginModel = this.loginModel;

        PresenterClickListener presenterLoginModelOnClickAndroidViewViewOnClickListener = null;
        // Runs on a model change or a full invalidation. With a null model the listener stays null
        // and the five views lose their click handlers.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (loginModel != null) {
                    if (mPresenterListener == null) {
                        // One listener instance is reused across rebinds; bind() only swaps the
                        // fragment it forwards to.
                        mPresenterListener = new PresenterClickListener();
                    }
                    // Example: after setLoginModel(a) and a pass, then setLoginModel(b) and
                    // another, the same instance is returned both times and its target moves from
                    // a to b.
                    presenterLoginModelOnClickAndroidViewViewOnClickListener = mPresenterListener.bind(loginModel);
                }
        }

        // Same mask as above; this second test applies the listener, null or not, to all five
        // views in one place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconOne.setOnClickListener(presenterLoginModelOnClickAndroidViewViewOnClickListener);
            this.iconTwo.setOnClickListener(presenterLoginModelOnClickAndroidViewViewOnClickListener);
            this.labelThree.setOnClickListener(presenterLoginModelOnClickAndroidViewViewOnClickListener);
            this.labelFour.setOnClickListener(presenterLoginModelOnClickAndroidViewViewOnClickListener);
            this.labelFive.setOnClickListener(presenterLoginModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the fragment from the latest bind(). Overwriting it retargets every view that
         * shares this instance at once.
         */
        private com.ht.connected.home.mobile.presentation.login.LoginFragment value;
        public PresenterClickListener bind(com.ht.connected.home.mobile.presentation.login.LoginFragment value) {
            this.value = value;
            // Returning null for a null target lets setOnClickListener(null) clear the handler
            // instead of installing a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is always non-null here, because this class only passes a non-null fragment to
            // bind().
            this.value.onClick(view); 
        }
    }
}
