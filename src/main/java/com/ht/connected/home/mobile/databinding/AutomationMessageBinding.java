/*
 * Binds a RelativeLayout-rooted layout to an AutomationIrRegistFragment presenter by sending
 * clicks on three views to its onButtonClicked method. The constructor resolves the view slots
 * with mapBindings, hands them to IrRegistBinding, then calls invalidateAll so that a first
 * binding pass is scheduled. setPresenter and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and, if either is set,
 * attaches or removes the shared click handler.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist.AutomationIrRegistFragment;

public class AutomationMessageBinding extends IrRegistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps layout ids to slots in the mapBindings result. Slot 0 is the root and slots 1 to 3 are
     * left to views found by their binding tags, so the ids here start at 4 and the array needs 10
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_automation_text, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.tv_input_remote, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * Created when first needed and reused on later passes, so a rebind re-points one listener
     * instead of allocating a new one.
     */
    private AutomationMessageClickHandler mClickHandler;

    public AutomationMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AutomationMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the binding tags the library used to find these views, which leaves their tags
        // free for other use.
        this.mRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x4 is the invalidate-all bit; it falls inside the 0x6 mask checked in
                // executeBindings, so the next pass rebinds the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setPresenter(AutomationIrRegistFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setPresenter call racing this pass
            // is either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutomationIrRegistFragment presenter = this.presenter;
        AutomationMessageClickHandler mClickHandlerBindPresenter = null;

        // Example: after only setPresenter the flags are 0x2, and 0x2 & 0x6 = 2, so the handler is
        // bound. With a null presenter the local stays null and the listeners below are removed.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            mClickHandler = mClickHandler == null ? new AutomationMessageClickHandler() : mClickHandler;
            mClickHandlerBindPresenter = mClickHandler.bind(presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(mClickHandlerBindPresenter);
            this.subtitleText.setOnClickListener(mClickHandlerBindPresenter);
            this.actionText.setOnClickListener(mClickHandlerBindPresenter);
        }
    }
    // Listener Stub Implementations
    public static class AutomationMessageClickHandler implements View.OnClickListener {
        private AutomationIrRegistFragment presenter;
        public AutomationMessageClickHandler bind(AutomationIrRegistFragment presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.presenter.onButtonClicked(view);
        }
    }
}
