/*
 * Abstract binding holder for a fragment layout with a close icon, content and footer sections, a
 * message row and cancel and save labels. The constructor stores the nine views it is given, and
 * subclasses implement setFragment to hand the AutomationNotifyMembersFragment to the layout.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.scen.notify_members.AutomationNotifyMembersFragment;

public abstract class NotifyMembersBinding extends ViewDataBinding {
    public final TextView tvMessage;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    public final TextView tvSave;
    public final LinearLayout footerLayout;
    public final TextView messageText;
    public final RelativeLayout rlMessage;
    public final TextView tvCancel;
    public final TextView tvSentence;
    protected AutomationNotifyMembersFragment fragment;

    /**
     * The parameters come containers first, then text views, unlike the field order. For example,
     * messageText comes before tvMessage here, so subclasses must follow this signature exactly.
     */
    protected NotifyMembersBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, LinearLayout contentLayout, LinearLayout footerLayout, RelativeLayout rlMessage, TextView tvSentence, TextView tvCancel, TextView messageText, TextView tvMessage, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.rlMessage = rlMessage;
        this.tvSentence = tvSentence;
        this.tvCancel = tvCancel;
        this.messageText = messageText;
        this.tvMessage = tvMessage;
        this.tvSave = tvSave;
    }

    public abstract void setFragment(AutomationNotifyMembersFragment automationNotifyMembersFragment);
}
