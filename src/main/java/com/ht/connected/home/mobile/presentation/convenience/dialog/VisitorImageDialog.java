/*
 * Shows a dimmed dialog with three text options. The first two options report an image index to
 * the registered listener, and all three close the dialog. Register a listener through
 * setListener, or the public field, before the user taps; without one, the first two options only
 * dismiss.
 */
package com.ht.connected.home.mobile.presentation.convenience.dialog;

import android.content.Context;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.RelativeTextBinding;

public class VisitorImageDialog extends BaseBindingDialog<RelativeTextBinding> {

    public OnImageSelectedListener listener = null;

    public interface OnImageSelectedListener {
        void onImageSelected(int index);
    }

    /**
     * The style passed to super is always CustomDialogDim, so the theme argument does not change
     * the dialog's look.
     */
    public VisitorImageDialog(Context context, int theme) {
        super(context, R.style.CustomDialogDim);
        initLayout(R.layout.dialog_visitor_image_selector);
    }

    private void initLayout(int layout) {
        inflateLayout(layout);

        // The first text view reports index 1 and the second reports index 0, so a listener must
        // map indices by these values rather than by view order.
        getBinding().mTextFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageSelected(1);
                }
                dismiss();
            }
        });

        getBinding().mTextSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageSelected(0);
                }
                dismiss();
            }
        });

        // The third option closes the dialog without calling the listener.
        getBinding().mTextThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnImageSelectedListener listener) {
        this.listener = listener;
    }
}
