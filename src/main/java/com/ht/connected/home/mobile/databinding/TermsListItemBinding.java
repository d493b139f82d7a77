/*
 * Declares a terms list item's title and content texts, plus a bindable TermsListFragment that
 * subclasses bind to them and change through setTermsItem.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.terms_list.TermsListFragment;

public abstract class TermsListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Bindable value read by the subclass's binding pass; it is replaced only through
     * setTermsItem.
     */
    @Bindable
    protected TermsListFragment termsItem;

    protected TermsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText) {
        // Stores the two text views the subclass found; the base constructor gets the binding
        // component, root and count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setTermsItem(@Nullable TermsListFragment termsItem);
}
