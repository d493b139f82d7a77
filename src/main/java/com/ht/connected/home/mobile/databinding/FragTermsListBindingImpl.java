/*
 * Connects one terms list row to a TermsListFragment, so that tapping either its title or its
 * content text calls the fragment's onLinkClicked with the tapped view. mapBindings collects the
 * three tagged views into slots. The constructor hands two of them to the superclass, clears the
 * tags and schedules the first pass. setTermsItem and invalidateAll each set a bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and, when either is set, attaches one shared handler, or null, to both texts.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.terms_list.TermsListFragment;

/**
 * Binds one terms list row. Title and content both route clicks to the fragment's onLinkClicked.
 */
public class FragTermsListBindingImpl extends TermsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id. Root, title and content all reach their slots
        // without an id map.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * Created on the first pass that has an item and reused afterwards, so both texts and every
     * later pass share one listener object whose target bind replaces.
     */
    private TermsListItemClickHandler mClickHandler;

    public FragTermsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length and covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragTermsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, which is why slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The tags are cleared once the views are held in fields.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * True from construction until a pass clears the bits, and again after any setTermsItem or
     * invalidateAll.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the termsItem bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setTermsItem(TermsListFragment TermsItem) {
        this.termsItem = TermsItem;
        synchronized(this) {
            // Marks termsItem dirty. Property id 5 is then reported to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Example: after construction the flags are 0x2. setTermsItem(f) makes them 0x3, so the pass
     * binds the handler to f and gives it to both texts. A later setTermsItem(null) leaves 0x1,
     * the mask still matches, and both listeners are set to null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setTermsItem during the pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsListFragment termsItem = this.termsItem;
        TermsListItemClickHandler mClickHandlerBindTermsItem = null;

        // Mask 0x3 is the termsItem bit or a full rebind. A null termsItem leaves both texts
        // without a listener.
        if ((dirtyFlags & 0x3L) != 0 && termsItem != null) {
            mClickHandler = mClickHandler == null ? new TermsListItemClickHandler() : mClickHandler;
            mClickHandlerBindTermsItem = mClickHandler.bind(termsItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts share the handler, so onLinkClicked must tell them apart by the view it
            // receives.
            this.titleText.setOnClickListener(mClickHandlerBindTermsItem);
            this.contentText.setOnClickListener(mClickHandlerBindTermsItem);
        }
    }
    // Listener Stub Implementations
    public static class TermsListItemClickHandler implements View.OnClickListener {
        private TermsListFragment fragment;
        public TermsListItemClickHandler bind(TermsListFragment fragment) {
            this.fragment = fragment;
            // A null fragment yields no listener rather than one that throws on click.
            return (fragment == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.fragment.onLinkClicked(view);
        }
    }
}
