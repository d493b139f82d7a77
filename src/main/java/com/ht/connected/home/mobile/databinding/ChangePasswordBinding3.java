package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the change-password layout. It holds views by name and leaves storing the view
 * model to a subclass.
 */
public abstract class ChangePasswordBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final EditText oldPasswordEdit;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final ImageView showOldIcon;
    @NonNull
    public final ImageView showNewIcon;
    @NonNull
    public final ImageView showConfirmIcon;
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final TextView oldPasswordLabel;
    @NonNull
    public final TextView newPasswordLabel;
    @NonNull
    public final TextView confirmPasswordLabel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView submitText;
    // variables
    protected com.ht.connected.home.mobile.presentation.change_password.ChangePasswordFragment mViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed fields. Each view
     * argument is stored in the final field of the same name.
     */
    protected ChangePasswordBinding3(Object bindingComponent, View root, int localFieldCount
        , EditText oldPasswordEdit
        , EditText newPasswordEdit
        , EditText confirmPasswordEdit
        , ImageView showOldIcon
        , ImageView showNewIcon
        , ImageView showConfirmIcon
        , ScrollView scrollRoot
        , TextView oldPasswordLabel
        , TextView newPasswordLabel
        , TextView confirmPasswordLabel
        , TextView hintText
        , TextView errorText
        , TextView submitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oldPasswordEdit = oldPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.showOldIcon = showOldIcon;
        this.showNewIcon = showNewIcon;
        this.showConfirmIcon = showConfirmIcon;
        this.scrollRoot = scrollRoot;
        this.oldPasswordLabel = oldPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.hintText = hintText;
        this.errorText = errorText;
        this.submitText = submitText;
    }

    /**
     * Subclasses decide whether setting the view model marks anything dirty or triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.ht.connected.home.mobile.presentation.change_password.ChangePasswordFragment ViewModel);

}
