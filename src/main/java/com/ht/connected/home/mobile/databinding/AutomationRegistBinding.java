/*
 * Binds the automation registration screen to an activity and a presentation model and refreshes
 * only the views whose inputs changed. Each setter stores its value, sets its bit in dirtyFlags,
 * notifies listeners and requests a rebind. executeBindings later takes a snapshot of the flags,
 * clears them under the lock and acts on what changed: a new activity rewires the back button's
 * click handler, and a new model sets the edit button's visibility. The constructor maps the views
 * first and then calls invalidateAll, so the first pass updates every bound view.
 */
package com.ht.connected.home.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistActivity;
import com.ht.connected.home.mobile.presentation.automation_regist.AutomationRegistPresentationModel;

public class AutomationRegistBinding extends AutomationRegistActivityBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding expression to slots in the bindings array: tv_title to 3
     * and contentFrame to 4, while slots 0 to 2 hold the root layout and the two buttons.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Created lazily on the first pass that has an activity, then reused and pointed at the
     * current activity on each later pass.
     */
    private ClickHandler clickHandler;
    // bit 0: presentation model, bit 1: activity, bit 2: full rebind
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.contentFrame, 4);
    }

    public AutomationRegistBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots, which matches the highest index in viewsWithIds plus one, so the
        // casts in the next constructor read the views by those same indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AutomationRegistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[4], (ImageButton) bindings[2], (TextView) bindings[3]);
        // Setting every bit here is short-lived, because invalidateAll at the end of the
        // constructor replaces the value with 4.
        this.dirtyFlags = -1L;
        // The views found through their layout tags get their tags reset to null once they have
        // been mapped.
        this.backButton.setTag(null);
        this.btnEdit.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.ht.connected.home.mobile.databinding.AutomationRegistActivityBinding
    public void setActivity(AutomationRegistActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Listeners are notified before requestRebind, and the dirty bit is already set, so the
        // next pass sees the new activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.ht.connected.home.mobile.databinding.AutomationRegistActivityBinding
    public void setPresentationModel(AutomationRegistPresentationModel presentationModel) {
        this.presentationModel = presentationModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int plusButtonandroidVisibilityAndroidViewViewGONEandroidVisibilityAndroidViewViewVISIBLE;
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets its bit for the next pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AutomationRegistPresentationModel presentationModel = this.presentationModel;
        ClickHandler clickHandlerX = null;
        AutomationRegistActivity activity = this.activity;
        boolean presentationModelEditMode = false;
        // Mask 5 covers bit 0 (the model changed) and bit 2 (a full rebind). After invalidateAll
        // the flags are 4, and 4 & 5 = 4, so this branch runs.
        if ((5 & dirtyFlags) != 0) {
            if (presentationModel != null) {
                // A null model leaves editMode false, so the edit button is hidden.
                presentationModelEditMode = presentationModel.isEditMode();
            }
            if ((dirtyFlags & 5) != 0) {
                if (presentationModelEditMode) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // View.GONE is 8 and View.VISIBLE is 0, so the edit button shows only in edit mode.
            if (!presentationModelEditMode) {
                plusButtonandroidVisibilityAndroidViewViewGONEandroidVisibilityAndroidViewViewVISIBLE = 8;
            } else {
                plusButtonandroidVisibilityAndroidViewViewGONEandroidVisibilityAndroidViewViewVISIBLE = 0;
            }
        } else {
            plusButtonandroidVisibilityAndroidViewViewGONEandroidVisibilityAndroidViewViewVISIBLE = 0;
        }
        // Mask 6 covers bit 1 (the activity changed) and bit 2. When the activity is null,
        // clickHandlerX stays null and the listener is removed from the back button.
        if ((dirtyFlags & 6) != 0 && activity != null) {
            ClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            // The activity is non-null here, so withActivity returns the handler itself.
            clickHandlerX = clickHandler.withActivity(activity);
        }
        if ((dirtyFlags & 6) != 0) {
            this.backButton.setOnClickListener(clickHandlerX);
        }
        if ((dirtyFlags & 5) != 0) {
            this.btnEdit.setVisibility(plusButtonandroidVisibilityAndroidViewViewGONEandroidVisibilityAndroidViewViewVISIBLE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and that bit is enough to pass every mask used in
            // executeBindings, so the next pass rebinds all views.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sends every click it receives to the activity's onClicked, so the activity tells the clicked
     * views apart by the View it is passed.
     */
    public static class ClickHandler implements View.OnClickListener {
        private AutomationRegistActivity activity;

        public ClickHandler withActivity(AutomationRegistActivity value) {
            this.activity = value;
            // Returning null for a null activity means the button gets no listener at all, rather
            // than a handler with no activity to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Depends on withActivity having stored a non-null activity, which executeBindings
            // checks before it registers this handler.
            this.activity.onClicked(view);
        }
    }
}
