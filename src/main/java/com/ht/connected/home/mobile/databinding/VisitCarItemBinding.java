package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.common.ui.view.library.provider.widget.ExpandableItemIndicator;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.viewholder.VisitCarViewHolder;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;

/**
 * Holds final references to ten views of a visit car list item, with four protected variables: a
 * VisitCarItem, expanded and selected booleans, and a VisitCarViewHolder presenter. The views are
 * fixed at construction. A concrete subclass implements the three setters for item, expanded state
 * and presenter.
 */
public abstract class VisitCarItemBinding extends ViewDataBinding {
    public final Button reservationText;
    public final ImageButton imageButton;
    public final CardView cardContainer;
    public final FrameLayout frameLayout;
    public final View separatorView;
    public final ExpandableItemIndicator expandLayout;
    public final ImageView slotBackground;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView titleText;
    // variables
    protected VisitCarItem mItem;
    /**
     * Both booleans are false until something assigns them; only mExpanded has an abstract setter
     * declared in this class.
     */
    protected boolean mExpanded;
    protected boolean mSelected;
    protected VisitCarViewHolder mPresenter;

    /**
     * Arguments are positional; textView1 and titleText share the TextView type, so swapping them
     * still compiles but binds each field to the other view.
     */
    protected VisitCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button reservationText
        , ImageButton imageButton
        , CardView cardContainer
        , FrameLayout frameLayout
        , View separatorView
        , ExpandableItemIndicator expandLayout
        , ImageView slotBackground
        , LinearLayout linearLayout
        , TextView textView1
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationText = reservationText;
        this.imageButton = imageButton;
        this.cardContainer = cardContainer;
        this.frameLayout = frameLayout;
        this.separatorView = separatorView;
        this.expandLayout = expandLayout;
        this.slotBackground = slotBackground;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each subclass decides how storing the value affects pending bindings.
     */
    public abstract void setExpanded(boolean Expanded);
    public abstract void setItem(VisitCarItem Item);
    public abstract void setPresenter(VisitCarViewHolder Presenter);
}
