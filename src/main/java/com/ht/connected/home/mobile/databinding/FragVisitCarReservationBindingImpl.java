/*
 * Routes taps on the clear button, the date text and the time text of the visit car reservation
 * screen to one VisitCarReservationFragment, which receives the tapped view in onClicked.
 * mapBindings fills ten slots, six from sViewsWithIds and four by tag. The constructor hands nine
 * views to the superclass and keeps the root. setPresenter sets bit 0x2 and invalidateAll sets
 * 0x4, both under the object lock, and each requests a rebind. executeBindings takes the bits and,
 * if either is present, builds or reuses the shared handler and attaches it, or null, to all three
 * views.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationFragment;

/**
 * Binds the clear button and the date and time texts to one handler that calls the presenter's
 * onClicked. Flags: 0x2 means presenter changed, 0x4 means rebind all.
 */
public class FragVisitCarReservationBindingImpl extends VisitCarReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_title, 4);
        sViewsWithIds.put(R.id.et_car_no, 5);
        sViewsWithIds.put(R.id.ll_guide, 6);
        sViewsWithIds.put(R.id.ll_space_guide, 7);
        sViewsWithIds.put(R.id.ll_match_guide, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // listeners
    private VisitCarReservationClickHandler mOldListener;

    public FragVisitCarReservationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragVisitCarReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: the EditText from
        // slot 5 comes first and the TextViews from slots 2 to 4 come last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 3 are not in sViewsWithIds. These four views, mRoot among them, have their
        // tag reset after mapping.
        this.clearButton.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, replacing the all-ones initial value during
                // construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any bit counts as pending, including the 0x4 left by construction.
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

    /**
     * Stores the presenter before flagging it, so the pass that sees bit 0x2 reads the new value.
     */
    @Override
    public void setPresenter(@Nullable VisitCarReservationFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The next executeBindings() needs this bit to reassign listeners; its mask is 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Example: construction leaves 0x4 and setPresenter(p) adds 0x2, giving 0x6. The pass builds
     * the handler, points it at p and sets it on all three views. A later setPresenter(q) leaves
     * 0x2, so the same handler is repointed at q and set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set afterwards waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationFragment presenter = this.presenter;
        com.ht.connected.home.mobile.databinding.FragVisitCarReservationBindingImpl.VisitCarReservationClickHandler presenterOnClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // mOldListener is created at most once, and withPresenter returns that same
                // object, so every pass hands out one shared listener.
                if (presenter != null) {
                    // read presenter::onClicked(android.view.View)
                    presenterOnClickedAndroidViewViewOnClickListener = (((mOldListener == null) ? (mOldListener = new VisitCarReservationClickHandler()) : mOldListener).withPresenter(presenter));
                }
        }
        // A null presenter leaves the listener null and removes the click listener from all three
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearButton.setOnClickListener(presenterOnClickedAndroidViewViewOnClickListener);
            this.dateText.setOnClickListener(presenterOnClickedAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(presenterOnClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: 0x2 presenter changed, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class VisitCarReservationClickHandler implements android.view.View.OnClickListener{
        /**
         * The presenter the handler calls; each withPresenter call replaces it.
         */
        private VisitCarReservationFragment value;

        /**
         * Returns null for a null presenter, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public VisitCarReservationClickHandler withPresenter(VisitCarReservationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // All three views reach onClicked. The fragment must tell them apart by the view
            // passed.
            this.value.onClicked(view);
        }
    }
}
