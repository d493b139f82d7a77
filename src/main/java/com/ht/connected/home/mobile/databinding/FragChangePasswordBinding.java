/*
 * Defines the shared shape of the change-password binding. It has public final fields for the
 * three password inputs, their clear icons and error texts, the scroll container and the confirm
 * button, plus a protected slot for the fragment. A concrete subclass locates the views and passes
 * them through the constructor in the fixed parameter order. The fragment then arrives through
 * setViewModel. Nothing here reads the fragment or attaches listeners.
 */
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
public abstract class FragChangePasswordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final EditText newPasswordEdit;
    @NonNull
    public final EditText nowPasswordEdit;
    @NonNull
    public final ImageView confirmPasswordClearIcon;
    @NonNull
    public final ImageView newPasswordClearIcon;
    @NonNull
    public final ImageView nowPasswordClearIcon;
    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView confirmPasswordError;
    @NonNull
    public final TextView confirmPasswordLabel;
    @NonNull
    public final TextView newPasswordError;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView nowPasswordError;
    // variables
    protected com.ht.connected.home.mobile.presentation.change_password.ChangePasswordFragment mViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed fields. Each view
     * argument is stored in the final field of the same name.
     */
    protected FragChangePasswordBinding(Object bindingComponent, View root, int localFieldCount
        , EditText confirmPasswordEdit
        , EditText newPasswordEdit
        , EditText nowPasswordEdit
        , ImageView confirmPasswordClearIcon
        , ImageView newPasswordClearIcon
        , ImageView nowPasswordClearIcon
        , ScrollView scrollRoot
        , TextView confirmButton
        , TextView confirmPasswordError
        , TextView confirmPasswordLabel
        , TextView newPasswordError
        , TextView errorText
        , TextView nowPasswordError
    ) {
        // This must be the first statement. The assignments below then fill each final field
        // exactly once, so none can be reassigned later.
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.nowPasswordEdit = nowPasswordEdit;
        this.confirmPasswordClearIcon = confirmPasswordClearIcon;
        this.newPasswordClearIcon = newPasswordClearIcon;
        this.nowPasswordClearIcon = nowPasswordClearIcon;
        this.scrollRoot = scrollRoot;
        this.confirmButton = confirmButton;
        this.confirmPasswordError = confirmPasswordError;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.newPasswordError = newPasswordError;
        this.errorText = errorText;
        this.nowPasswordError = nowPasswordError;
    }

    /**
     * Subclasses decide whether setting the view model marks anything dirty or triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.ht.connected.home.mobile.presentation.change_password.ChangePasswordFragment ViewModel);

}
