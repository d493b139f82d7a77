/*
 * Abstract binding for a reservation form. It exposes a name EditText with a clear button, four
 * row layouts for date, time, car and place, and three text views for date, time and car. A
 * VisitCarReservationFragment is carried as its presenter. All nine views are fixed at
 * construction. The presenter is filled through a subclass's setPresenter.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation.VisitCarReservationFragment;

public abstract class VisitCarReservationBinding extends ViewDataBinding {

    public final EditText nameEdit;
    public final ImageButton clearButton;
    public final LinearLayout dateLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout carLayout;
    public final LinearLayout placeLayout;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView carText;
    /**
     * Null until a concrete setPresenter stores it. It is not read anywhere in this class.
     */
    protected VisitCarReservationFragment presenter;

    /**
     * Stores the nine views after the super call. The four LinearLayouts and the three TextViews
     * are passed as runs of the same type, so an argument swapped within a run would still compile
     * but would bind, for example, timeText to the date view. There is no text view for the place
     * row; only placeLayout represents it.
     */
    protected VisitCarReservationBinding(Object bindingComponent, View root, int localFieldCount,
        EditText nameEdit, ImageButton clearButton, LinearLayout dateLayout,
        LinearLayout timeLayout, LinearLayout carLayout, LinearLayout placeLayout,
        TextView dateText, TextView timeText, TextView carText) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.clearButton = clearButton;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.carLayout = carLayout;
        this.placeLayout = placeLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.carText = carText;
    }

    /**
     * Abstract. Whether setting the presenter triggers a rebind is left to the implementing
     * binding.
     */
    public abstract void setPresenter(VisitCarReservationFragment presenter);
}
