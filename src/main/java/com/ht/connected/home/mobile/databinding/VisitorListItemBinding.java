/*
 * Abstract binding for one visitor list row that stores four views at construction. Two protected
 * data fields, the VisitorListViewHolder presenter and a PersonalInfoFace, are supplied through
 * abstract setters.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.di.model.face_auth.PersonalInfoFace;
import com.ht.connected.home.mobile.presentation.convenience.scene.visitor_list.adapter.VisitorListViewHolder;

public abstract class VisitorListItemBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final ImageView imageView;
    public final TextView textView1;
    public final TextView textView2;

    protected VisitorListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton imageButton, ImageView imageView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Declared after the constructor, yet like every field it exists before the constructor body
     * runs and starts null.
     */
    protected VisitorListViewHolder presenter;

    public abstract void setPresenter(VisitorListViewHolder presenter);

    protected PersonalInfoFace personalInfo;

    /**
     * Abstract like setPresenter; each value arrives through its own setter.
     */
    public abstract void setPersonalInfo(PersonalInfoFace personalInfo);
}
