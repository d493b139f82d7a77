/*
 * Binds a user-information layout to a UserFragment so that taps on its email, phone and birth
 * text views reach that fragment's onButtonClicked method. The constructor maps the layout into a
 * 6-slot array, passes five text views to the parent binding, keeps the root layout itself and
 * schedules a first pass. setPresentationModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings clears those bits under the lock and attaches one cached
 * UserClickHandler to the three views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.user.UserFragment;

public class UserInfoBinding extends UserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 and 5 are found by id here; slots 0 to 3 are not listed, and the casts in the
     * private constructor rely on these numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
    }

    // views
    private final RelativeLayout layoutRoot;
    // listeners
    private UserClickHandler mClickHandler;

    @Override
    public void setPresentationModel(UserFragment model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x1 marks a model change and is ORed in, so a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
    // fields
    private long mDirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4, 2, 1 and 3 are passed in the order the parent constructor expects; slot 0 is
        // the root layout, which this class keeps.
        super(bindingComponent, root, 0, ((TextView) bindings[5])
            , ((TextView) bindings[4])
            , ((TextView) bindings[2])
            , ((TextView) bindings[1])
            , ((TextView) bindings[3])
        );
        this.layoutRoot = ((RelativeLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.birthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x1 and 0x2 both pass the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFragment model = this.model;
        UserClickHandler presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model::onButtonClicked
                    UserClickHandler presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener = mClickHandler;
                if (presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener == null) {
                    presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener = new UserClickHandler();
                    mClickHandler = presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener;
                }
                presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener1 = presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener.setPresenter(model);
            }
        }
        // A null model leaves the listener null, which removes any earlier handler from all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailText.setOnClickListener(presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener1);
            this.phoneText.setOnClickListener(presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener1);
            this.birthText.setOnClickListener(presentationModelOnButtonClickedAndroidViewViewAndroidViewViewOnClickListener1);
        }
    }

    public static class UserClickHandler implements View.OnClickListener {
        private UserFragment presenter;
        public UserClickHandler setPresenter(UserFragment value) {
            this.presenter = value;
            // Returns null for a null presenter, so no listener is attached that would have
            // nothing to forward to.
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the tapped view, so the fragment can tell email, phone and birth taps apart.
            this.presenter.onButtonClicked(view);
        }
    }
}
