/*
 * Abstract binding for a room-name form. It exposes the root layout, a name EditText, an input
 * layout and two text views as final fields, and carries an AddRoomFragment as its presenter
 * variable. The views are fixed in the constructor, and the presenter is set later by a subclass's
 * setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.main_v1.scene.room_registration.AddRoomFragment;

public abstract class RoomRegistrationFormBinding extends ViewDataBinding {

    /**
     * Null until setPresenter is implemented to assign it and is then called. It is only visible
     * to subclasses and the package.
     */
    protected AddRoomFragment presenter;
    public final RelativeLayout rootLayout;
    public final EditText nameEdit;
    public final LinearLayout inputLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Stores the five views after the ViewDataBinding super call. The two TextView parameters are
     * adjacent, so their argument order decides which one becomes firstText.
     */
    protected RoomRegistrationFormBinding(Object bindingComponent, View root, int localFieldCount,
        RelativeLayout rootLayout, EditText nameEdit, LinearLayout inputLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.inputLayout = inputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Abstract, so this class never writes the presenter field itself.
     */
    public abstract void setPresenter(AddRoomFragment presenter);
}
