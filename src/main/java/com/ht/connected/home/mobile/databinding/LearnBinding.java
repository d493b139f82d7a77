/*
 * Binds the IR learn layout to a LearnFragment and forwards clicks on the hint text to the
 * fragment's onLearnClick through one reusable ClickListener. setPresentationModel sets dirty bit
 * 0x1 and invalidateAll sets bit 0x4. executeBindings rebuilds the listener when either bit
 * appears under its 0x5 mask. The item variable is stored by its setter but never read during
 * binding.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.learn.LearnFragment;

public class LearnBinding extends IrLearnBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids, and slots 0 and 1, the root and the hint text, are
        // found by binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null fragment and reused on later binds.
     */
    private ClickListener mListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: slot 0 is the root, slot 1 is the hint text, and slots 2 and
        // 3 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag of the hint text once mapping is done.
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setPresentationModel(LearnFragment presentationModel) {
        this.mModel = presentationModel;
        synchronized(this) {
            // Bit 0x1 marks that the fragment changed. After construction the flags are 0x4 and
            // become 0x5 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(ItemMode item) {
        // Stores the item without setting a dirty bit or requesting a rebind. Because
        // executeBindings never reads it, a new item by itself changes nothing on screen.
        this.mItem = item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnFragment presentationModel = this.mModel;
        ClickListener presentationModelOnLearnClickAndroid = null;

        // The mask covers the model bit 0x1 and the invalidation bit 0x4, and bit 0x2 is never set
        // in this class. For example, flags of 0x4 after construction give 0x4 & 0x5 = 0x4, so the
        // listener is assigned, set to null if no fragment is set yet.
        if ((dirtyFlags & 0x5L) != 0) {

                if (presentationModel != null) {
                    // read presentationModel::onLearnClick
                    ClickListener presentationModelOnLearnClickAndroidViewViewillOWrapper0 = mListener;
                    if (presentationModelOnLearnClickAndroidViewViewillOWrapper0 == null) {
                        presentationModelOnLearnClickAndroidViewViewillOWrapper0 = new ClickListener();
                        mListener = presentationModelOnLearnClickAndroidViewViewillOWrapper0;
                    }
                    // Returns null for a null fragment, which clears the hint text's click
                    // listener.
                    presentationModelOnLearnClickAndroid = presentationModelOnLearnClickAndroidViewViewillOWrapper0.setPresenter(presentationModel);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The hint text is the only view in this layout that gets a click handler.
            this.hintText.setOnClickListener(presentationModelOnLearnClickAndroid);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener{
        private LearnFragment value;
        public ClickListener setPresenter(LearnFragment value) {
            this.value = value;
            // A null fragment yields no listener rather than one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLearnClick(view); 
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
            // Uses 0x4, the invalidation bit that the 0x5 mask in executeBindings tests, so a full
            // invalidation rebinds the hint text listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


}
