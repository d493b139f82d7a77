/*
 * Holds fixed references to the views of the home-adding layout and a slot for the fragment that
 * drives them. A concrete subclass locates the views, passes them to the protected constructor,
 * and stores the fragment through setPresentationModel. Other code then reads the public final
 * view fields directly.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddFragment;

/**
 * Views of the home-adding layout; every view reference is final and fixed when the binding is
 * built.
 */
public abstract class FragMyHomeAddBinding extends ViewDataBinding {
  public final TextView locationText;

  public final TextView roomsText;

  public final LinearLayout firstSection;

  public final RelativeLayout fourthSection;

  public final ImageView iconImage;

  public final EditText nameEdit;

  public final TextView titleText;

  public final TextView summaryText;

  /**
   * Null until the subclass stores a fragment in it. Nothing in this class reads it, so any
   * binding logic that uses the fragment lives in the subclass.
   */
  protected MyHomeAddFragment model;

  public final TextView labelLeft;

  public final RelativeLayout topLayout;

  public final ScrollView scrollView;

  public final TextView hintText;

  public final TextView labelRight;

  public final LinearLayout secondSection;

  public final RelativeLayout thirdSection;

  /**
   * Fifteen views in this exact order. Seven are TextViews, three RelativeLayouts and two
   * LinearLayouts, so a misordered call compiles and only shows up at runtime as wrong text or
   * layout.
   */
  protected FragMyHomeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, ImageView iconImage, RelativeLayout topLayout, LinearLayout firstSection,
      LinearLayout secondSection, RelativeLayout thirdSection, RelativeLayout fourthSection,
      ScrollView scrollView, TextView titleText, TextView labelLeft, TextView labelRight,
      TextView hintText, TextView summaryText, TextView locationText, TextView roomsText) {
    // Java requires this call first. The base class keeps the root view and sizes its tracking of
    // observed fields from _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments go by name, so their order here does not matter and can differ from the
    // parameter order.
    this.firstSection = firstSection;
    this.fourthSection = fourthSection;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.labelLeft = labelLeft;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.nameEdit = nameEdit;
    this.hintText = hintText;
    this.labelRight = labelRight;
    this.locationText = locationText;
    this.roomsText = roomsText;
  }

  /**
   * Implemented by the concrete subclass, which holds the fragment in model.
   */
  public abstract void setPresentationModel(MyHomeAddFragment model);
}
