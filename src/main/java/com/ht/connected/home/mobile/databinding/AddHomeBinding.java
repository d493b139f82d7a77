/*
 * Binds the add-home screen layout to a MyHomeAddFragment. The constructor maps the inflated views
 * into a fixed slot array, hands them to the parent binding and schedules a first bind. Setting
 * the fragment marks a dirty bit and requests a rebind. executeBindings then attaches one shared
 * ClickListener that forwards clicks on six views to the fragment. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share one piece of state: a long of dirty bits guarded by
 * the binding's own monitor.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddFragment;

public class AddHomeBinding extends FragMyHomeAddBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the array built by
     * mapBindings. Slots 7 to 15 come from this table, and slots 0 to 6 come from the tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.sv, 7);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_name, 8);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.et_label, 9);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_rooms, 10);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_selected_rooms, 11);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_location, 12);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_selected_location, 13);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_picture, 14);
        sViewsWithIds.put(com.ht.connected.home.mobile.R.id.tv_add_home, 15);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Created on the first bind that sees a non-null fragment and reused afterwards, so a rebind
     * only changes the listener's target and does not allocate a new one.
     */
    private ClickListener mListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AddHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 16 slots, one per indexed view, and the private constructor casts
        // each slot to the type the parent binding expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[9]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (ScrollView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                );
        // Clears the binding tags that mapBindings used to find these seven views, which are slots
        // 0 to 6.
        this.iconImage.setTag(null);
        this.topLayout.setTag(null);
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fourthSection.setTag(null);
        setRootTag(root);
        // Schedules the initial bind, so the six listeners are assigned even before a fragment is
        // set; they are set to null in that case.
        invalidateAll();
    }
    @Override
    public void setPresentationModel(MyHomeAddFragment presentationModel) {
        this.model = presentationModel;
        synchronized(this) {
            // Bit 0x1 marks that the fragment variable changed. After construction the flags are
            // 0x2, this makes them 0x3, and executeBindings later sees 0x3 & 0x3 != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock. A setter running at the same time
            // either lands in this snapshot or leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        MyHomeAddFragment presentationModel = this.model;
        ClickListener presentationModelOnButtonClickedAndroid = null;

        // The mask covers the fragment bit 0x1 and the full-invalidation bit 0x2, so either one
        // rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presentationModel != null) {
                    // read presentationModel::onButtonClicked
                    ClickListener presentationModelOnButtonClickedAndroidViewViewillOWrapper0 = mListener;
                    if (presentationModelOnButtonClickedAndroidViewViewillOWrapper0 == null) {
                        presentationModelOnButtonClickedAndroidViewViewillOWrapper0 = new ClickListener();
                        mListener = presentationModelOnButtonClickedAndroidViewViewillOWrapper0;
                    }
                    // setPresenter points the reused listener at the fragment and returns it. The
                    // listener variable stays null whenever the fragment is null.
                    presentationModelOnButtonClickedAndroid = presentationModelOnButtonClickedAndroidViewViewillOWrapper0.setPresenter(presentationModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener, or null, goes to all six views. Passing null removes any listener
            // left by an earlier bind.
            this.iconImage.setOnClickListener(presentationModelOnButtonClickedAndroid);
            this.topLayout.setOnClickListener(presentationModelOnButtonClickedAndroid);
            this.firstSection.setOnClickListener(presentationModelOnButtonClickedAndroid);
            this.secondSection.setOnClickListener(presentationModelOnButtonClickedAndroid);
            this.thirdSection.setOnClickListener(presentationModelOnButtonClickedAndroid);
            this.fourthSection.setOnClickListener(presentationModelOnButtonClickedAndroid);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        private MyHomeAddFragment value;
        public ClickListener setPresenter(MyHomeAddFragment value) {
            this.value = value;
            // Returning null for a null fragment means views receive no listener at all, rather
            // than one whose onClick would dereference a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through, so one fragment handler serves all six views.
            this.value.onButtonClicked(view); 
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags instead of OR-ing, so a pending 0x1 bit is dropped. The 0x2 bit
            // alone still passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
