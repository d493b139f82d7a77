/*
 * Connects the landscape CCTV detail layout to a CCTVDetailFragment. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 19-slot array using the id table
 * below. The private constructor then hands those slots to the superclass and clears their tags.
 * setPresenter stores the fragment and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots the flags and, when either bit is set, points the shared ClickHandler
 * at the fragment, or detaches clicks when the fragment is null.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.cctv_detail.CCTVDetailFragment;

/**
 * Binds the CCTV detail layout to a CCTVDetailFragment presenter. The only bound expression is one
 * click listener, shared by backButton and bottomLayout.
 */
public class FragCctvDetailBindingLandImpl extends CctvDetailBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 0, 1 and 2 have no entry
     * here because mapBindings finds those views by their binding tags. Every index must stay
     * below the 19 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_media_frame, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.ib_fullscreen, 5);
        sViewsWithIds.put(R.id.cctv_loading, 6);
        sViewsWithIds.put(R.id.iv_backgroud, 7);
        sViewsWithIds.put(R.id.iv_connected, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_connect, 10);
        sViewsWithIds.put(R.id.ll_device_warning, 11);
        sViewsWithIds.put(R.id.tv_device_warning, 12);
        sViewsWithIds.put(R.id.tv_room, 13);
        sViewsWithIds.put(R.id.rl_camerasetting, 14);
        sViewsWithIds.put(R.id.tv_set, 15);
        sViewsWithIds.put(R.id.iv_main_select, 16);
        sViewsWithIds.put(R.id.ll_serial, 17);
        sViewsWithIds.put(R.id.tv_serial, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private FragCctvDetailBindingLandImpl.ClickHandler mPresenterOnClickAndroidViewViewOnClickListener;

    public FragCctvDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor, so the superclass receives views that
        // have already been found. The array length 19 covers slots 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragCctvDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor order exactly. Each cast reads a fixed
        // slot, so swapping two same-typed views compiles but wires the wrong view. The second
        // view argument is passed as null, so that superclass field stays null.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , null
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (com.alexvas.rtsp.widget.RtspSurfaceView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0–2 were located through their tags. Once the views are captured, those tags are
        // cleared.
        this.backButton.setTag(null);
        this.bottomLayout.setTag(null);
        // Slot 0 is the layout root and is kept only in this class's own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Marks the bindings dirty so the first executeBindings pass sets the listeners even if no
        // presenter is ever set.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is set. The flag is read under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False means the next pass would have nothing left to apply.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. Bit 0x2 alone still falls inside
                // the 0x3 mask in executeBindings, so both listeners are rebound.
                mDirtyFlags = 0x2L;
        }
        // requestRebind is called only after the lock is released and the new flag is in place.
        requestRebind();
    }

    /**
     * Holds the fragment and forwards every click on a bound view to its onViewClicked, passing
     * the clicked view along.
     */
    public static class ClickHandler implements View.OnClickListener{
        private CCTVDetailFragment mPresenter;

        /**
         * Returns null for a null presenter, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public FragCctvDetailBindingLandImpl.ClickHandler withPresenter(CCTVDetailFragment value) {
            this.mPresenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // mPresenter is non-null whenever this handler is attached, because executeBindings
            // calls withPresenter only inside its non-null check.
            mPresenter.onViewClicked(view);
        }
    }
    /**
     * Field initializers run after the superclass constructor but before the constructor body. The
     * invalidateAll call in the constructor therefore replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setPresenter(CCTVDetailFragment Presenter) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new presenter.
        this.presenter = Presenter;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules executeBindings for a later pass rather than running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setPresenter that races this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CCTVDetailFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Starts null and stays null unless a non-null presenter is seen below.
        FragCctvDetailBindingLandImpl.ClickHandler presenterOnClickAndroidViewViewOnClickListener = null;



        // With a null presenter the listener stays null, so the block below removes click handling
        // from both views.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Example: after only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the
            // handler is repointed even though the presenter bit is clear.
            if((dirtyFlags & 0x3L) != 0) {

                        // One handler instance is reused across passes and shared by both views;
                        // withPresenter only repoints it.
                        if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                            mPresenterOnClickAndroidViewViewOnClickListener = new FragCctvDetailBindingLandImpl.ClickHandler();
                        }
                        // withPresenter returns the same instance here, because presenter was
                        // checked for null above.
                        presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.withPresenter(presenter);
            }
        }
        // This check sits outside the presenter check, so a null presenter with a dirty bit still
        // reaches setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }

}
