/*
 * Security mode widget with three options. Taps reach onClick through the binding's presenter,
 * which checks permission against the listener's home item and reports a mode number. The host
 * later calls setWidgetItem with a mode to highlight one option, set the title message and pick
 * the background. A listener must be set for taps to do anything.
 */
package com.ht.connected.home.mobile.common.ui.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BindingRelativeLayout;
import com.ht.connected.home.mobile.databinding.CustomViewBinding;
import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

public class SecurityWidget extends BindingRelativeLayout<CustomViewBinding> {
    private Context context;
    private WidgetClickListener itemClickListener;

    public interface WidgetClickListener {
        MyHomeItem getHomeItem();

        void onModeSelected(int type);
    }

    public SecurityWidget(Context context) {
        super(context);
        this.context = context;
        bind();
    }

    /**
     * Selected options keep their current typeface family in bold; deselected ones fall back to
     * the default typeface at normal weight.
     */
    private void setOptionSelected(ImageView imageView, TextView textView, boolean selected) {
        imageView.setSelected(selected);
        textView.setSelected(selected);
        textView.setTypeface(selected ? textView.getTypeface() : null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }


    public void bind() {
        getBinding().setPresenter(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_security_widget;
    }

    /**
     * Returns without reporting anything when no listener is set, or when HomeAuthChecker rejects
     * the home's auth with the check value 5.
     */
    public void onClick(View v) {
        if (itemClickListener != null) {
            if (!HomeAuthChecker.check(context, itemClickListener.getHomeItem().getHomeAuth(), 5))
                return;
        } else
            return;
        // Modes: 1 = away, 2 = home, 3 = disarmed
        int mode;
        if (v.getId() == R.id.iv_widget_away) {
            mode = 1;
        } else if (v.getId() == R.id.iv_widget_home) {
            mode = 2;
        } else {
            // Any view other than the away and home icons maps to disarmed, so any other clickable
            // view bound to this handler would report 3.
            mode = 3;
        }
        itemClickListener.onModeSelected(mode);
    }

    public void setItemClickListener(WidgetClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Mode 1 highlights the first image and subtitle text, mode 2 the third image and hint text,
     * and mode 3 the second image and value text; each case clears the other two options. Any
     * other value changes nothing and leaves the previous selection.
     */
    public void setWidgetItem(int mode) {
        switch (mode) {
            case 1: {
                setOptionSelected(getBinding().secondImage, getBinding().valueText, false);
                setOptionSelected(getBinding().thirdImage, getBinding().hintText, false);
                setOptionSelected(getBinding().firstImage, getBinding().subtitleText, true);
                getBinding().titleText.setText(getContext().getString(R.string.widget_away_security_message));
                getBinding().rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_security_gradation));
            }
            break;
            case 2: {
                setOptionSelected(getBinding().secondImage, getBinding().valueText, false);
                setOptionSelected(getBinding().thirdImage, getBinding().hintText, true);
                setOptionSelected(getBinding().firstImage, getBinding().subtitleText, false);
                getBinding().titleText.setText(getContext().getString(R.string.widget_home_security_message));
                getBinding().rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_security_gradation));
            }
            break;
            case 3: {
                setOptionSelected(getBinding().secondImage, getBinding().valueText, true);
                setOptionSelected(getBinding().thirdImage, getBinding().hintText, false);
                setOptionSelected(getBinding().firstImage, getBinding().subtitleText, false);
                // Disarmed is the only mode that uses the disarmed background; modes 1 and 2 share
                // the security gradient.
                getBinding().titleText.setText(getContext().getString(R.string.widget_security_disarmed_message));
                getBinding().rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_disarmed_gradation));
            }
            break;

        }
    }
}
