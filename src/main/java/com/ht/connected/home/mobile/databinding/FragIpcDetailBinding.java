/*
 * Exposes the camera detail layout's views as public final fields, so code holding the binding
 * reaches them directly without lookups. A subclass supplies every view by position through the
 * constructor, which forwards the first three arguments to ViewDataBinding and copies the rest
 * into fields. The presenter is written only through the abstract setPresenter, so the subclass
 * decides how a new presenter marks bindings dirty and reaches the click listeners.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_detail.IpcDetailFragment;

/**
 * Base binding for the IPC camera detail screen. It holds 28 views and the fragment presenter, and
 * every view is final and fixed by the constructor.
 */
public abstract class FragIpcDetailBinding extends ViewDataBinding {

    /**
     * Protected and not final, unlike the view fields, because setPresenter replaces it.
     * FragIpcDetailBindingImpl accepts null here.
     */
    protected IpcDetailFragment presenter;
    /**
     * FragIpcDetailBindingImpl passes slot 6 here, one of the views that receive the shared click
     * handler.
     */
    public final ImageButton backButton;
    /**
     * Receives the layout's root, which is slot 0 in FragIpcDetailBindingImpl, not a child view.
     */
    public final ConstraintLayout rootLayout;
    public final ImageButton moreButton;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final FrameLayout contentFrame;
    public final ImageButton refreshButton;
    public final LinearLayout infoLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout alarmLayout;
    public final LinearLayout recordLayout;
    public final LinearLayout deviceLayout;
    /**
     * Typed as plain View, so any widget at that slot fits this parameter.
     */
    public final View dividerView;
    public final ImageButton editButton;
    public final LinearLayout actionLayout;
    public final ImageButton captureButton;
    /**
     * Both check boxes get the shared click handler in FragIpcDetailBindingImpl, so the presenter
     * tells them apart by the view it receives.
     */
    public final CheckBox enableCheckBox;
    public final CheckBox soundCheckBox;
    public final LinearLayout ledLayout;
    public final RelativeLayout overlayLayout;
    public final ScrollView scrollView;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView statusText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Parameters and assignments follow one fixed order, and a subclass passes its views by
     * position. Reordering, adding or removing one here means changing every call to match, or
     * views land in the wrong fields. Several parameters share a type (ImageButton, LinearLayout,
     * CheckBox, TextView), so a swap among them still compiles.
     */
    protected FragIpcDetailBinding(Object bindingComponent, View root, int localFieldCount,
        ImageButton backButton, ConstraintLayout rootLayout, ImageButton moreButton,
        LinearLayout headerLayout, TextView titleText, FrameLayout contentFrame,
        ImageButton refreshButton, LinearLayout infoLayout, LinearLayout settingsLayout,
        LinearLayout alarmLayout, LinearLayout recordLayout, LinearLayout deviceLayout,
        View dividerView, ImageButton editButton, LinearLayout actionLayout,
        ImageButton captureButton, CheckBox enableCheckBox, CheckBox soundCheckBox,
        LinearLayout ledLayout, RelativeLayout overlayLayout, ScrollView scrollView,
        TextView nameText, TextView addressText, TextView statusText, TextView firstText, TextView secondText,
        TextView thirdText, TextView fourthText) {
        // localFieldCount goes straight to ViewDataBinding, and FragIpcDetailBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.moreButton = moreButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.refreshButton = refreshButton;
        this.infoLayout = infoLayout;
        this.settingsLayout = settingsLayout;
        this.alarmLayout = alarmLayout;
        this.recordLayout = recordLayout;
        this.deviceLayout = deviceLayout;
        this.dividerView = dividerView;
        this.editButton = editButton;
        this.actionLayout = actionLayout;
        this.captureButton = captureButton;
        this.enableCheckBox = enableCheckBox;
        this.soundCheckBox = soundCheckBox;
        this.ledLayout = ledLayout;
        this.overlayLayout = overlayLayout;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Supplies the fragment that handles this screen's events. Storage and rebinding are left to
     * the subclass.
     */
    public abstract void setPresenter(IpcDetailFragment presenter);
}
