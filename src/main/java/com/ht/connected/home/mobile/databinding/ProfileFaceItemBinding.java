/*
 * Binding for a visitor-list row holding a profile image, name text, date text and delete button,
 * which the superclass receives from slots 1 to 4 found through the id table. The setters only
 * store the presenter and personal info; they mark no dirty bits and request no rebind.
 * executeBindings only clears the flags, so this class writes nothing to the views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter.VisitorListViewHolder;

public class ProfileFaceItemBinding extends VisitorListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sNoViews;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sNoViews = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root frame, is not listed and is found by its binding tag, which the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_profile_name, 2);
        sViewsWithIds.put(R.id.tv_profile_date, 3);
        sViewsWithIds.put(R.id.ib_delete, 4);
    }

    public ProfileFaceItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sNoViews, sViewsWithIds));
    }

    private ProfileFaceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setPresenter(VisitorListViewHolder presenter) {
        // Stores the value only; nothing here schedules a bind, so the views are not refreshed by
        // this call.
        this.presenter = presenter;
    }

    @Override
    public void setPersonalInfo(PersonalInfoFace face) {
        this.personalInfo = face;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending bits, including the 0x4 set by invalidateAll, without touching
            // any view.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets; it keeps hasPendingBindings true until the next
            // bind clears it.
            mDirtyFlags = 0x00000004L;
        }
        requestRebind();
    }
}
