/*
 * Builds a confirm-style dialog from a layout with a message text, a title text, a divider, and
 * positive and negative buttons. The constructor inflates either a caller-given layout or the
 * default one, installs a dismissing handler on the positive button and bolds the message text.
 * Setters then fill texts, toggle the message and divider together, and replace button handlers. A
 * second set of methods forwards to the same setters under other names.
 */
package com.ht.connected.home.mobile.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.DialogButtonsBinding;

public class MessageDialog extends BaseBindingDialog<DialogButtonsBinding>
{
    public void setTitle(String title)
    {
        // Writes the positive button's label, not a heading text.
        getBinding().positiveButton.setText(title);
    }

    public void setSubtitle(String subtitle)
    {
        // Writes the negative button's label.
        getBinding().negativeButton.setText(subtitle);
    }

    public void centerMessage()
    {
        getBinding().titleText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setMessageResId(int resId)
    {
        getBinding().titleText.setText(resId);
    }

    public void setMessage(String message)
    {
        getBinding().titleText.setText(message);
    }

    /**
     * A null listener restores the default handler, which only dismisses. A non-null one replaces
     * it entirely, so the dialog stays open after the click unless that listener dismisses it.
     */
    public void setPrimaryListener(View.OnClickListener listener)
    {
        if (listener == null)
        {
            getBinding().positiveButton.setOnClickListener(view ->
            {
                onPrimaryClick(view);
            });
        }
        else
        {
            getBinding().positiveButton.setOnClickListener(listener);
        }
    }

    /**
     * Until this is called, the negative button has no handler from this class, because initLayout
     * only sets the positive one.
     */
    public void setSecondaryListener(View.OnClickListener listener)
    {
        if (listener == null)
        {
            getBinding().negativeButton.setOnClickListener(view ->
            {
                onSecondaryClick(view);
            });
        }
        else
        {
            getBinding().negativeButton.setOnClickListener(listener);
        }
    }

    public void setContentVisible(boolean show)
    {
        getBinding().messageText.setVisibility(show ? View.VISIBLE : View.GONE);
        getBinding().divider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public MessageDialog(Context context, int layoutId)
    {
        super(context, R.style.CustomDialogDim);

        // A layoutId of -1 selects the default dialog_message layout, and any other value is
        // inflated as given.
        if (layoutId == -1)
        {
            initLayout(R.layout.dialog_message);
        }
        else
        {
            initLayout(layoutId);
        }
    }

    private void initLayout(int layoutId)
    {
        inflateLayout(layoutId);
        setPrimaryListener(null);
        getBinding().messageText.setTypeface(
                getBinding().messageText.getTypeface(), Typeface.BOLD
        );
    }

    public void setTitleText(String titleText)
    {
        setContentVisible(true);
        // A null or empty text hides both the message text and its divider. Otherwise both are
        // shown and the text is set.
        if (titleText == null || titleText.isEmpty())
        {
            getBinding().messageText.setVisibility(View.GONE);
            getBinding().divider.setVisibility(View.GONE);
        }
        else
        {
            getBinding().messageText.setVisibility(View.VISIBLE);
            getBinding().divider.setVisibility(View.VISIBLE);
            getBinding().messageText.setText(titleText);
        }
    }

    public void setPrimaryVisible(boolean show)
    {
        getBinding().positiveButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // Other names the screens call these members by. The secondary (negative) button is the
    // confirm button and the primary (positive) one the cancel button.
    public void setTitleVisible(boolean show)
    {
        setContentVisible(show);
    }

    public void setCancelVisible(boolean show)
    {
        setPrimaryVisible(show);
    }

    public void setCancelButtonVisible(boolean show)
    {
        setPrimaryVisible(show);
    }

    public void setConfirmText(String text)
    {
        setSubtitle(text);
    }

    public void setMessageRes(int resId)
    {
        setMessageResId(resId);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener)
    {
        setSecondaryListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener)
    {
        setPrimaryListener(listener);
    }

    /**
     * Both default handlers only dismiss, so callers that need the outcome must pass their own
     * listener.
     */
    private void onPrimaryClick(View view)
    {
        dismiss();
    }

    private void onSecondaryClick(View view)
    {
        dismiss();
    }
}
