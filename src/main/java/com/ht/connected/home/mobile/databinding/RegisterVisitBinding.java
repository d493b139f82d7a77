/*
 * Binds a visitor-registration layout to a RegistVisitFragment so that taps on three of its views
 * reach that fragment's onClick method. The constructor maps the layout's views into an 11-slot
 * array, passes most of them to the parent binding, clears their tags and calls invalidateAll to
 * schedule a first pass. setPresentationModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and,
 * when any are set, attaches one cached VisitorClickHandler to the three views. Only click
 * listeners are bound here, not text or images.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitFragment;

public class RegisterVisitBinding extends RegistVisitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array given to the private constructor; slots 0
     * to 4 are not listed here, and the casts there rely on each number below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_profile, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.tv_visitor_name, 7);
        sViewsWithIds.put(R.id.et_visitor_name, 8);
        sViewsWithIds.put(R.id.tv_profile_name_error, 9);
        sViewsWithIds.put(R.id.ll_save, 10);
    }

    // views
    private final RelativeLayout layoutProfile;
    private final RelativeLayout layoutRoot;
    // listeners
    private VisitorClickHandler mClickHandler;

    @Override
    public void setPresentationModel(RegistVisitFragment model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x1 marks a model change; it is ORed in so that a pending 0x2 from invalidateAll
            // is kept, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-bits -1L value held before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // fields
    private long mDirtyFlags = -1L;

    public RegisterVisitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((EditText) bindings[8])
            , ((FrameLayout) bindings[5])
            , ((ImageView) bindings[6])
            , ((ImageView) bindings[2])
            , ((LinearLayout) bindings[10])
            , ((TextView) bindings[3])
            , ((TextView) bindings[4])
            , ((TextView) bindings[9])
            , ((TextView) bindings[7])
        );
        // Clears the tags these views carried once mapBindings has looked them up.
        this.rightIcon.setTag(null);
        this.layoutRoot = ((RelativeLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.layoutProfile = ((RelativeLayout) bindings[1]);
        this.layoutProfile.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; both 0x1 and 0x2 pass the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a change made while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorClickHandler presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener1 = null;
        RegistVisitFragment model = this.model;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // listeners are bound on the first pass even if setPresentationModel was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model::onClick
                    VisitorClickHandler presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener = mClickHandler;
                if (presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener = new VisitorClickHandler();
                    mClickHandler = presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                // model is non-null here, so setPresenter returns the handler itself.
                presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener1 = presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener.setPresenter(model);
            }
        }
        // With a null model the listener stays null, so the three views lose any handler set on an
        // earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightIcon.setOnClickListener(presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener1);
            this.titleText.setOnClickListener(presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener1);
            this.subtitleText.setOnClickListener(presentationModelOnClickAndroidViewViewAndroidViewViewOnClickListener1);
        }
    }

    public static class VisitorClickHandler implements android.view.View.OnClickListener {
        private RegistVisitFragment presenter;
        /**
         * Returns null for a null presenter, so the binding sets no listener instead of one with
         * nothing to forward to.
         */
        public VisitorClickHandler setPresenter(RegistVisitFragment value) {
            this.presenter = value;
            return this.presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view, so the fragment can tell which of the three views was
            // pressed.
            this.presenter.onClick(view);
        }
    }
}
