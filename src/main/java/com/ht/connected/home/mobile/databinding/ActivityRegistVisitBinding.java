/*
 * Binds an activity layout whose ImageButton forwards clicks to the activity's onClicked. This
 * layout also carries a presentation model, but no view depends on it. setActivity ORs bit 0x2 and
 * invalidateAll sets bit 0x4, and each requests a rebind. executeBindings consumes both under mask
 * 0x6 and attaches or clears the shared listener. setPresentationModel only stores the model,
 * without marking anything dirty.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitActivity;
import com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit.RegistVisitPresentationModel;

public class ActivityRegistVisitBinding extends RegistVisitActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // Id-to-slot table: the title goes to 2 and the content frame to 3. Slot 0 is the root,
        // and slot 1 is the button, found by tag.
        sViewsWithIds.put(R.id.contentFrame, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private RegistVisitClickListener listener;

    // 0x2: activity changed, 0x4: rebind everything
    private long dirtyFlags = -1L;

    public ActivityRegistVisitBinding(@NonNull final DataBindingComponent bindingComponent,
                                          @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityRegistVisitBinding(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Resets the tags used only by mapBindings on the button and the root.
        this.mButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x4, the full-rebind bit in this class, so the listener
        // is bound on the first pass.
        invalidateAll();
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
    public void setActivity(@Nullable final RegistVisitActivity activity) {
        // The activity bit here is 0x2, not 0x1; the OR keeps a pending 0x4.
        mActivity = activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresentationModel(@Nullable final RegistVisitPresentationModel presentationModel) {
        // No dirty bit is set and no rebind is requested, so storing a model changes nothing on
        // screen until something else triggers a pass.
        mPresentationModel = presentationModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The atomic snapshot-and-clear keeps a setActivity made during the pass from being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistVisitClickListener activityOnClickListenerAndroidViewViewOnClickListener = null;
        RegistVisitActivity activity = mActivity;

        // Mask 0x6 tests the activity bit and the full-rebind bit. setActivity gives 0x2 & 0x6 =
        // 0x2, and invalidateAll gives 0x4 & 0x6 = 0x4, so either case rebinds the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // Without an activity, the listener stays null and the button's click handler is
            // cleared.
            if (activity != null) {
                // read activity::onClicked
                if (listener == null) {
                    listener = new RegistVisitClickListener();
                }
                activityOnClickListenerAndroidViewViewOnClickListener = listener.withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mButton.setOnClickListener(activityOnClickListenerAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class RegistVisitClickListener implements View.OnClickListener {
        private RegistVisitActivity activity;

        public RegistVisitClickListener withActivity(final RegistVisitActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(final android.view.View view) {
            this.activity.onClicked(view);
        }
    }
}
